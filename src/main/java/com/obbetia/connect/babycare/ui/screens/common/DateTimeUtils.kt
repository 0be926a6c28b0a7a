/*
 * Time helpers on ThreeTen that turn the device's locale time format into a DateTimeFormatter and
 * render a short relative age.
 */
package com.obbetia.connect.babycare.ui.screens.common

import android.content.Context
import java.text.SimpleDateFormat
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.temporal.ChronoUnit

fun Context.getLocalizedTimeFormatter(): DateTimeFormatter {
    val sdf = android.text.format.DateFormat.getTimeFormat(this) as SimpleDateFormat
    return DateTimeFormatter.ofPattern(sdf.toPattern())
}

private fun currentDate(): ZonedDateTime {
    return ZonedDateTime.now()
}

fun getTimeAgo(date: ZonedDateTime): String {
    // Under one hour it prints whole minutes, so 45 minutes ago gives "45 m". Otherwise it prints
    // truncated hours, so 150 minutes ago gives "2 h".
    if (ChronoUnit.HOURS.between(date, currentDate()) < 1) {
        return "${ChronoUnit.MINUTES.between(date, currentDate())} m"
    }
    return "${
        ChronoUnit.HOURS.between(
            date,
            currentDate()
        )
    } h"
}
