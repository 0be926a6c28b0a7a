package com.obbetia.connect.babycare.domain.auth.token

import com.obbetia.connect.babycare.app.utils.Base64Decoder
import com.obbetia.connect.babycare.data.remote.token.TokenRemoteApi
import com.obbetia.connect.babycare.data.remote.token.model.response.AuthJsonResponse
import com.google.gson.Gson
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import javax.inject.Singleton
import retrofit2.HttpException
import timber.log.Timber

/**
 * Obtains, refreshes, stores and decodes the user's JWT. One instance is shared, so the
 * interceptor, the authenticator and the screens see the same token and the same result stream.
 */
@Singleton
class AuthTokenManager @Inject constructor(
        private val storage: AuthTokenStorage,
        private val tokenRemoteApi: TokenRemoteApi,
        private val decoder: Base64Decoder,
        private val gson: Gson
) {

    sealed class TokenRefreshError {
        object UserDeleted : TokenRefreshError()
        object InvalidGrant : TokenRefreshError()
        class Unknown(val cause: Throwable) : TokenRefreshError()
    }

    /**
     * A request either gives a token or an error. Both null means there is no session.
     */
    data class TokenRequestResult(val authToken: AuthTokenModel?, val error: TokenRefreshError?)

    /**
     * The token of the current session, read from storage at start, so it survives a restart.
     */
    var latestToken: AuthTokenModel? = storage.loadTokenData()?.let { decodeOrNull(it.accessToken) }
        private set

    private val resultsRelay = BehaviorRelay.createDefault(TokenRequestResult(latestToken, null))

    /**
     * Replays the last result to each new subscriber, starting with the stored session.
     */
    val accessTokensRequestResults: Observable<TokenRequestResult> = resultsRelay

    /**
     * The lowest app version the service still accepts. Ends empty when unknown or unreachable.
     */
    val minVersion: Maybe<String>
        get() = tokenRemoteApi.getMinVersion()
                .subscribeOn(Schedulers.io())
                .flatMapMaybe { Maybe.fromCallable<String> { it.minVersion } }
                .doOnError { Timber.w(it) }
                .onErrorComplete()

    fun obtainNewToken(username: String, password: String): Single<TokenRequestResult> =
            requestToken(Single.defer {
                tokenRemoteApi.obtainToken(GRANT_PASSWORD, username, password, CLIENT_ID, SCOPE)
            })

    fun refreshToken(): Single<TokenRequestResult> =
            requestToken(Single.defer {
                val refreshToken = storage.loadTokenData()?.refreshToken
                if (refreshToken == null) Single.error(IllegalStateException("No refresh token stored"))
                else tokenRemoteApi.refreshToken(GRANT_REFRESH, refreshToken, CLIENT_ID)
            })

    /**
     * Ends the session: the stored tokens are removed and a result without token and error is
     * emitted.
     */
    fun deleteToken() {
        storage.saveTokenData(null)
        latestToken = null
        resultsRelay.accept(TokenRequestResult(null, null))
    }

    private fun requestToken(request: Single<AuthJsonResponse>): Single<TokenRequestResult> =
            request.subscribeOn(Schedulers.io())
                    .map { response ->
                        val token = decode(response.accessToken)
                        storage.saveTokenData(AuthTokenStorage.TokenData(response.accessToken, response.refreshToken))
                        latestToken = token
                        TokenRequestResult(token, null)
                    }
                    .onErrorReturn {
                        Timber.w(it)
                        val error = toTokenRefreshError(it)
                        if (error == TokenRefreshError.UserDeleted && latestToken != null) {
                            // The account is gone, so its session is too.
                            storage.saveTokenData(null)
                            latestToken = null
                        }
                        TokenRequestResult(null, error)
                    }
                    .doOnSuccess { resultsRelay.accept(it) }

    private fun toTokenRefreshError(error: Throwable): TokenRefreshError {
        val body = (error as? HttpException)?.response()?.errorBody()?.string()
        val model = try {
            body?.let { gson.fromJson(it, AuthTokenErrorModel::class.java) }
        } catch (e: Exception) {
            null
        }
        return when {
            model?.errorDescription == USER_DELETED -> TokenRefreshError.UserDeleted
            model?.error == INVALID_GRANT -> TokenRefreshError.InvalidGrant
            else -> TokenRefreshError.Unknown(error)
        }
    }

    private fun decodeOrNull(rawToken: String): AuthTokenModel? =
            try {
                decode(rawToken)
            } catch (e: Exception) {
                Timber.w(e)
                null
            }

    /**
     * A JWT is three base64url parts: header, payload and signature.
     */
    private fun decode(rawToken: String): AuthTokenModel {
        val parts = rawToken.split('.')
        require(parts.size == 3) { "Not a JWT" }
        return AuthTokenModel(
                rawToken,
                gson.fromJson(String(decoder.decode(parts[0])), AuthTokenModel.AuthTokenHeaderModel::class.java),
                gson.fromJson(String(decoder.decode(parts[1])), AuthTokenModel.AuthTokenPayloadModel::class.java),
                parts[2]
        )
    }

    companion object {
        private const val CLIENT_ID = "babycare.android"
        private const val SCOPE = "openid profile accounts offline_access"
        private const val GRANT_PASSWORD = "password"
        private const val GRANT_REFRESH = "refresh_token"
        private const val INVALID_GRANT = "invalid_grant"
        private const val USER_DELETED = "user_deleted"
    }
}
