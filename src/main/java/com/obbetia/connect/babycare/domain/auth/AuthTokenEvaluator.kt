package com.obbetia.connect.babycare.domain.auth

import com.obbetia.connect.babycare.domain.auth.token.AuthTokenModel

/**
 * GDPR and newsletter checks both match this one name, so changing it affects both.
 */
private const val BABY_CARE_APP = "BabyCare"

fun AuthTokenModel.isUserBlocked(): Boolean {
    return payload.userBlocked.toBoolean()
}

fun AuthTokenModel.isEmailValidated(): Boolean {
    return payload.emailValidated.toBoolean()
}

fun AuthTokenModel.isGdprAccepted(): Boolean {
    return payload.registeredApps.contains(BABY_CARE_APP)
}

fun AuthTokenModel.isNewsletterSubscribed(): Boolean {
    return payload.newsletter.contains(BABY_CARE_APP)
}
