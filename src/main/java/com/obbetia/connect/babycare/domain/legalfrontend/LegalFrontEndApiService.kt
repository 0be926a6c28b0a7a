/*
 * Turns four legal-content requests into Singles that do not emit errors. On success the result
 * holds the response and a null error. On failure it holds null data and an ErrorResponseModel.
 * handleResult subscribes each request on the scheduler and wraps its output or its failure, and
 * getErrorResponseModel builds the error, reading HTTP error bodies as JSON with Gson.
 */
package com.obbetia.connect.babycare.domain.legalfrontend

import com.obbetia.connect.babycare.data.remote.legalfrontend.LegalFrontendApi
import com.obbetia.connect.babycare.data.remote.legalfrontend.model.ApiLegalFrontendResponse
import com.obbetia.connect.babycare.domain.account.model.ApiResultModel
import com.obbetia.connect.babycare.domain.account.model.ErrorResponseModel
import com.google.gson.Gson
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import retrofit2.HttpException
import timber.log.Timber

/**
 * The scheduler is a constructor parameter, so the injected constructor can default it to
 * Schedulers.io() while other callers pass their own.
 */
class LegalFrontEndApiService(
    private val frontendApi: LegalFrontendApi,
    private val gson: Gson,
    private val scheduler: Scheduler) {

    @Inject
    constructor(frontendApi: LegalFrontendApi,
                gson: Gson) : this(
        frontendApi,
        gson,
        Schedulers.io())

    fun getImprint(lang: String): Single<ApiResultModel<ApiLegalFrontendResponse, ErrorResponseModel>> =
        handleResult(frontendApi.getImprint(lang)){ it}

    fun getContact(lang:String): Single<ApiResultModel<ApiLegalFrontendResponse, ErrorResponseModel>> =
        handleResult(frontendApi.getContactus(lang)){ it}


    fun getGDPR(lang: String): Single<ApiResultModel<ApiLegalFrontendResponse, ErrorResponseModel>> =
        handleResult(frontendApi.getGDPR(lang)){ it}

    fun getPrivacy(lang: String): Single<ApiResultModel<ApiLegalFrontendResponse, ErrorResponseModel>> =
        handleResult(frontendApi.getPrivacy(lang)){ it}

    /**
     * Every caller passes an identity mapper, so R is the response type. Because of onErrorReturn,
     * subscribers get onSuccess even when the request fails: the failure is logged and wrapped.
     */
    private fun <T, R> handleResult(source: Single<T>,
                                    mapper: (T) -> R): Single<ApiResultModel<R, ErrorResponseModel>> =
        source.subscribeOn(scheduler)
            .map { ApiResultModel<R, ErrorResponseModel>(mapper(it), null) }
            .onErrorReturn {
                Timber.w(it)

                ApiResultModel(null, getErrorResponseModel(it))
            }


    private fun getErrorResponseModel(error: Throwable): ErrorResponseModel =
        when (error) {
            is HttpException -> {
                // Calling string() consumes the error body. A missing body gives null, and a
                // non-HTTP throwable also gives null. Both fall through to the elvis fallback,
                // which uses the throwable's message and statusCode -1.
                error.response()?.errorBody()?.string()?.let {
                    try {
                        gson.fromJson<ErrorResponseModel>(it, ErrorResponseModel::class.java)
                            .let { errorResponse ->
                                if (errorResponse.message == null)
                                    ErrorResponseModel(message=error.message(), statusCode=error.code())
                                else
                                    errorResponse
                            }
                    } catch (e: Exception) {
                        // A body that is not valid JSON for ErrorResponseModel keeps the HTTP
                        // status text and code.
                        ErrorResponseModel(message=error.message(), statusCode=error.code())
                    }
                }
            }

            else -> null
        }
            ?: ErrorResponseModel(message = error.message, statusCode = -1)
}
