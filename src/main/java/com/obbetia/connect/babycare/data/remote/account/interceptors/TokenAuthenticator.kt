package com.obbetia.connect.babycare.data.remote.account.interceptors

import com.obbetia.connect.babycare.domain.auth.token.AuthTokenManager
import javax.inject.Inject
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import timber.log.Timber

/**
 * Authenticator that renews an expired token with the Web API if necessary.
 */
class TokenAuthenticator @Inject constructor(
        private val tokenManager: AuthTokenManager
) : Authenticator {

    /**
     * OkHttp calls this on a 401. Returning null stops retrying and hands the 401 to the caller.
     */
    override fun authenticate(route: Route?, response: Response): Request? {
        if (response.request().header("Authorization") == null) {
            return null // The request was not authenticated, nothing to renew.
        }

        // The count includes this response and starts at 1. The first 401 counts 2; the 401 from
        // the retry counts 3. So only one refresh-and-retry happens.
        if (responseCount(response) >= 3) {
            return null // Give up after repeated failures.
        }

        var accessToken: String? = null
        try {
            // Blocks the OkHttp thread until the refresh finishes. Any error is logged and treated
            // as no token.
            accessToken = tokenManager.refreshToken().blockingGet()?.authToken?.rawToken
        } catch (e: Exception) {
            Timber.w(e)
        }

        if (accessToken == null) {
            // Remove invalid tokens
            tokenManager.deleteToken()
            return null
        }

        // Add new header to rejected request and retry it
        return response.request().newBuilder()
                .header("Authorization", "Bearer $accessToken")
                .build()
    }

    private fun responseCount(response: Response?): Int {
        var result = 1
        var r = response
        while (r != null) {
            r = r.priorResponse()
            result++
        }
        return result
    }

}
