/*
 * Reads account status flags from an auth token's payload as extension properties, so callers
 * check the token itself and not raw claims.
 */
package com.obbetia.connect.babycare.domain.auth

import com.obbetia.connect.babycare.domain.auth.token.AuthTokenModel

private const val BABY_CARE_APP = "BabyCare"

val AuthTokenModel.isUserBlocked: Boolean
    get() = payload.userBlocked.toBoolean()

val AuthTokenModel.isEmailValidated: Boolean
    get() = payload.emailValidated.toBoolean()

/**
 * GDPR acceptance and newsletter subscription both hold only when the BabyCare name is contained
 * in the matching payload entry.
 */
val AuthTokenModel.isGdprAccepted: Boolean
    get() = payload.registeredApps.contains(BABY_CARE_APP)

val AuthTokenModel.isNewsletterSubscribed: Boolean
    get() = payload.newsletter.contains(BABY_CARE_APP)
