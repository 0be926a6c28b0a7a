package com.obbetia.connect.babycare.domain.auth.token

import com.google.gson.annotations.SerializedName

/**
 * Keeps the encoded token next to its decoded parts. rawToken is the string to send, and header,
 * payload and signature must all come from that same string.
 */
data class AuthTokenModel(
    val rawToken: String,
    val header: AuthTokenHeaderModel,
    val payload: AuthTokenPayloadModel,
    val signature: String
){
    /**
     * JWT header. Only alg is required here; kid and typ may be absent.
     */
    data class AuthTokenHeaderModel(
        @SerializedName("alg") val algorithm: String,              // signing algorithm
        @SerializedName("kid") val keyIdentifier: String?,         // identifies the signing key
        @SerializedName("typ") val type: String?,                  // token type
    )
    /**
     * JWT claims, matched by Gson on the serialized names, which must equal the token's claim
     * keys. The Kotlin properties can be renamed freely. nbf, exp and auth_time are JWT epoch
     * seconds.
     */
    data class AuthTokenPayloadModel(
        @SerializedName("nbf") val notBefore: Long?,               // not-before: token valid from this time
        @SerializedName("exp") val expirationTime: Long?,          // expiration: after this time the token is invalid
        @SerializedName("iss") val issuer: String?,                // issuer of the token
        @SerializedName("aud") val audience: List<String>?,        // intended audiences/recipients of the token
        @SerializedName("client_id") val client_id: String?,       // client identifier
        @SerializedName("sub") val subject: String?,               // subject: user identifier
        @SerializedName("auth_time") val authTime: Long,           // time when authentication occurred
        @SerializedName("idp") val identityProvider: String?,      // identity provider used to authenticate the user
        @SerializedName("lastname") val lastName: String,          // user last name
        @SerializedName("firstname") val firstName: String,        // user first name
        @SerializedName("email") val email: String,                // user email
        @SerializedName("language") val language: String,          // user language
        @SerializedName("country") val country: String,            // user country
        @SerializedName("gender") val gender: String,              // user gender as string
        @SerializedName("profileImageUrl") val profileImageUrl: String?, // link to the user's profile image
        @SerializedName("userBlocked") val userBlocked: String,    // blocked status as string
        @SerializedName("emailValidated") val emailValidated: String,     // email validation status as string
        @SerializedName("app") val registeredApps: List<String>,   // apps the user has registered in
        @SerializedName("newsletter") val newsletter: List<String>,// newsletter subscriptions
        @SerializedName("scope") val scope: List<String>,          // scopes granted to the token
        @SerializedName("amr") val amr: List<String>?,             // authentication methods references
    )
}
