/*
 * Holds an OAuth-style token error whose error and error_description JSON keys may be missing and
 * then read as null.
 */
package com.obbetia.connect.babycare.domain.auth.token

import com.google.gson.annotations.SerializedName

data class AuthTokenErrorModel(
    @SerializedName("error") val error: String?,
    @SerializedName("error_description") val errorDescription: String?
)
