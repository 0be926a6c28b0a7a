package com.obbetia.connect.babycare.data.remote.account.interceptors

import java.io.IOException
import java.util.Locale
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Interceptor that adds the current locale as the `Accept-Language` header
 * to the HTTP Request header.
 */
class AcceptLanguageInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()
        // addHeader appends rather than replaces. The locale is read on every request and sent as
        // a tag such as "de-DE".
        val request = original.newBuilder()
                .addHeader("Accept-Language", Locale.getDefault().toLanguageTag())
                .build()
        return chain.proceed(request)
    }

}
