package com.obbetia.connect.babycare.data.remote.account.interceptors

import com.obbetia.connect.babycare.data.remote.account.AccountRemoteApi
import com.obbetia.connect.babycare.domain.auth.token.AuthTokenManager
import java.io.IOException
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Interceptor that adds the authorization header to the HTTP Request header.
 */
class AuthorizationInterceptor @Inject constructor(
        private val tokenManager: AuthTokenManager
) : Interceptor {

    private val authHeaderTemplate = AccountRemoteApi.AUTH_REQUIRED_HEADER.split(":")[0]

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()
        // Requests without the marker header come back null here and pass through unchanged.
        val authHeader = getAuthHeader(original.header(authHeaderTemplate))
        val request = if (authHeader != null) {
            original.newBuilder()
                    .removeHeader(authHeaderTemplate)
                    .addHeader("Authorization", authHeader)
                    .build()
        } else original

        return chain.proceed(request)
    }

    /**
     * Returns the `Authorization` header. If no token exists in the token manager, the token part
     * of the header will be `null`.
     *
     * @param header the authorization header value that has previously been set
     * (by default, the `@Auth: Bearer` header value is used)
     * @return the `Authorization` header (as Bearer token), or null if [header] is null
     */
    private fun getAuthHeader(header: String?): String? {
        // With no stored token, this still returns "Bearer null". The request then carries an
        // Authorization header, so TokenAuthenticator handles a 401 for it.
        if (header != null) {
            val authToken = tokenManager.latestToken

            // In the interface method we use the format: "@Auth: Bearer"
            // but the server expects just "Bearer" in the header.
            return "Bearer ${authToken?.rawToken}"
        }
        return null
    }
}
