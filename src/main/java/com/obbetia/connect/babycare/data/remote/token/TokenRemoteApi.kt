package com.obbetia.connect.babycare.data.remote.token

import com.obbetia.connect.babycare.data.remote.token.model.response.AuthJsonResponse
import com.obbetia.connect.babycare.data.remote.token.model.response.MinVersionResponse
import io.reactivex.Single
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * HTTP API calls to the OAuth 2.0 token endpoint of the account service. Errors come back as
 * HTTP 400 with an [com.obbetia.connect.babycare.domain.auth.token.AuthTokenErrorModel] body.
 */
interface TokenRemoteApi {

    /**
     * Password grant: exchanges the user's credentials for an access and a refresh token.
     */
    @FormUrlEncoded
    @POST("connect/token")
    fun obtainToken(
            @Field("grant_type") grantType: String,
            @Field("username") username: String,
            @Field("password") password: String,
            @Field("client_id") clientId: String,
            @Field("scope") scope: String
    ): Single<AuthJsonResponse>

    /**
     * Refresh-token grant: issues a new access token for a stored refresh token.
     */
    @FormUrlEncoded
    @POST("connect/token")
    fun refreshToken(
            @Field("grant_type") grantType: String,
            @Field("refresh_token") refreshToken: String,
            @Field("client_id") clientId: String
    ): Single<AuthJsonResponse>

    @GET("api/Accounts/minversion")
    fun getMinVersion(): Single<MinVersionResponse>
}
