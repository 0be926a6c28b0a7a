/*
 * Defines a contract for saving and loading an access and refresh token pair together.
 */
package com.obbetia.connect.babycare.domain.auth.token

interface AuthTokenStorage {
    data class TokenData(
        val accessToken: String,
        val refreshToken: String
    )
    /**
     * Callers must handle a null result.
     */
    fun loadTokenData() : TokenData?
    fun saveTokenData(data: TokenData?)
}
