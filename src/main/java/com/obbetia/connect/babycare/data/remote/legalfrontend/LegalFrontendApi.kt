/*
 * Declares Retrofit GET calls for four legal texts. Each call takes a language value that is
 * inserted into its path and emits one ApiLegalFrontendResponse through an RxJava Single.
 */
package com.obbetia.connect.babycare.data.remote.legalfrontend

import com.obbetia.connect.babycare.data.remote.legalfrontend.model.ApiLegalFrontendResponse

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Path

interface LegalFrontendApi {
    /**
     * The lang argument replaces {lang}, so "en" requests api/Baby/Kontakt/en.
     */
    @GET("api/Baby/Kontakt/{lang}")
    fun getContactus(@Path("lang") lang: String): Single<ApiLegalFrontendResponse>

    @GET("api/Baby/Impressum/{lang}")
    fun getImprint(@Path("lang") lang: String): Single<ApiLegalFrontendResponse>

    @GET("api/Baby/GDPR/{lang}")
    fun getGDPR(@Path("lang") lang: String): Single<ApiLegalFrontendResponse>

    @GET("api/Baby/Datenschutz/{lang}")
    fun getPrivacy(@Path("lang") lang: String): Single<ApiLegalFrontendResponse>
}
