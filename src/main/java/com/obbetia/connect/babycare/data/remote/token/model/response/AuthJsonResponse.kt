/*
 * Gson maps the snake_case token keys access_token, refresh_token, expires_in and token_type onto
 * these mutable camel-case properties.
 */
package com.obbetia.connect.babycare.data.remote.token.model.response

import com.google.gson.annotations.SerializedName

data class AuthJsonResponse(
    @SerializedName("access_token") var accessToken: String,
    @SerializedName("refresh_token") var refreshToken: String,
    @SerializedName("expires_in") var expiresIn: Long,
    @SerializedName("token_type") var tokenType: String
)
