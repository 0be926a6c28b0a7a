package com.obbetia.connect.babycare.domain.baby

/**
 * Each value divides out exactly; 60000 / 20 = 3000 g.
 */
internal val babyDefaultWeight = (1 / 20f) * 60000 // 3kg (g)
internal val babyDefaultHeight = (1 / 20f) * 1000 // 50cm (cm)
internal val babyHeadDefaultSize = (1 / 50f) * 1700 // 34cm (cm)

internal val babyDefaultTemperature = 37f // degree celsius
