/*
 * Wraps the account remote API so that registration, profile, password, upload, newsletter and
 * deletion calls each return a Single of ApiResultModel that completes with a value instead of an
 * error. Every public call goes through handleResult. It subscribes on the held scheduler, wraps
 * the mapped body as the success value, and turns any throwable into an ErrorResponseModel through
 * getErrorResponseModel. Calls tied to this app send the fixed APP_ID from the companion object.
 */
package com.obbetia.connect.babycare.domain.account

import com.obbetia.connect.babycare.data.remote.account.AccountRemoteApi
import com.obbetia.connect.babycare.data.remote.account.model.request.RegisterAppRequest
import com.obbetia.connect.babycare.data.remote.account.model.request.RegisterRequest
import com.obbetia.connect.babycare.data.remote.account.model.request.SetPasswordRequest
import com.obbetia.connect.babycare.data.remote.account.model.request.UpdateProfileRequest
import com.obbetia.connect.babycare.data.remote.account.model.request.UploadImageRequest
import com.obbetia.connect.babycare.data.remote.account.model.response.AddFileResponse
import com.obbetia.connect.babycare.data.remote.account.model.response.GetProfileResponse
import com.obbetia.connect.babycare.domain.account.model.ApiResultModel
import com.obbetia.connect.babycare.domain.account.model.ErrorResponseModel
import com.google.gson.Gson
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import retrofit2.HttpException
import java.io.File
import java.util.Locale
import javax.inject.Inject

class AccountApiService(
    private val accountRemoteApi: AccountRemoteApi,
    private val gson: Gson,
    private val scheduler: Scheduler
) {

    /**
     * Used for injection. It defaults the scheduler to Schedulers.io(), while the primary
     * constructor lets a caller such as a test pass its own scheduler.
     */
    @Inject
    constructor(accountRemoteApi: AccountRemoteApi, gson: Gson) : this(
        accountRemoteApi,
        gson,
        Schedulers.io()
    )

    fun register(
        email: String,
        password: String,
        gender: Int,
        firstName: String,
        lastName: String,
        newsletter: Boolean
    ): Single<ApiResultModel<Unit, ErrorResponseModel>> {
        // The default locale is read at call time, and its language and country codes go into the
        // registration request.
        val currentLocale = Locale.getDefault()

        return accountRemoteApi.register(
            RegisterRequest(
                email,
                password,
                gender,
                firstName,
                lastName,
                newsletter,
                currentLocale.language,
                currentLocale.country,
                appId = APP_ID
            )
        ).handleResult { }
    }

    fun updateProfile(
        gender: Int,
        firstName: String,
        lastName: String
    ): Single<ApiResultModel<Unit, ErrorResponseModel>> {
        return accountRemoteApi.updateProfile(UpdateProfileRequest(gender, firstName, lastName)).handleResult { }
    }

    fun getProfile(): Single<ApiResultModel<GetProfileResponse, ErrorResponseModel>> {
        return accountRemoteApi.getProfile().handleResult { it }
    }

    fun isSubscribedToNewsletter(profileResponse: GetProfileResponse): Boolean {
        // True only when the profile lists an app whose id equals APP_ID and whose newsletter flag
        // is set, so an empty apps list gives false.
        return profileResponse.apps.any { it.id == APP_ID && it.newsletter }
    }

    fun registerApp(newsletter: Boolean): Single<ApiResultModel<Unit, ErrorResponseModel>> {
        return accountRemoteApi.registerApp(RegisterAppRequest(APP_ID, newsletter)).handleResult { }
    }

    fun setNewPassword(
        code: String,
        email: String,
        password: String
    ): Single<ApiResultModel<Unit, ErrorResponseModel>> {
        return accountRemoteApi.setNewPassword(SetPasswordRequest(code, email, password)).handleResult { }
    }

    fun requestPasswordReset(email: String): Single<ApiResultModel<Unit, ErrorResponseModel>> {
        return accountRemoteApi.requestPasswordReset(email).handleResult { }
    }

    fun uploadFile(file: File): Single<ApiResultModel<String, ErrorResponseModel>> {
        // Runs two calls in sequence: it first asks for an upload URL for this app, then uploads
        // the file to that URL. It emits the URL rather than the upload response, and a failure in
        // either step becomes an error model.
        return accountRemoteApi.getUploadFileUrl(APP_ID).flatMap { uploadFileResponse: AddFileResponse ->
            accountRemoteApi.uploadImage(uploadFileResponse.fileUrl, UploadImageRequest(file))
                .map { uploadFileResponse.fileUrl }
        }.handleResult { it }
    }

    fun sendValidationEmail(): Single<ApiResultModel<Unit, ErrorResponseModel>> {
        return accountRemoteApi.sendValidationEmail().handleResult { }
    }

    fun subscribeToNewsletter(): Single<ApiResultModel<Unit, ErrorResponseModel>> {
        return accountRemoteApi.subscribeToNewsletter(APP_ID).handleResult { }
    }

    fun unsubscribeFromNewsletter(): Single<ApiResultModel<Unit, ErrorResponseModel>> {
        return accountRemoteApi.unsubscribeFromNewsletter(APP_ID).handleResult { }
    }

    fun deleteApp(): Single<ApiResultModel<Unit, ErrorResponseModel>> {
        return accountRemoteApi.deleteApp(APP_ID).handleResult { }
    }

    fun deleteUser(): Single<ApiResultModel<Unit, ErrorResponseModel>> {
        return accountRemoteApi.deleteUser().handleResult { }
    }

    /**
     * Subscribes on the given [scheduler], maps to [ApiResultModel] type, handles error if there is
     */
    private fun <T, R> Single<T>.handleResult(mapper: (T) -> R): Single<ApiResultModel<R, ErrorResponseModel>> {
        // The mapper runs only on success. Because onErrorReturn sits after map, an exception
        // thrown by the mapper is also turned into an error model.
        return this
            .subscribeOn(scheduler)
            .map { ApiResultModel<R, ErrorResponseModel>(mapper(it), null) }
            .onErrorReturn {
                // Logs the throwable as a warning before it is converted.
                Timber.w(it)
                ApiResultModel(null, getErrorResponseModel(it))
            }
    }

    /**
     * Tries to parse the error to know what happened, error body contains disclosed reason
     * (when possible), Gson is used for parsing that into [ErrorResponseModel].
     * When error body failed to be read properly, exception info (code, message) gets embedded
     * into a [ErrorResponseModel].
     */
    private fun getErrorResponseModel(error: Throwable): ErrorResponseModel {
        if (error is HttpException) {
            // string() reads the error body. When there is no body, the let is skipped and control
            // falls through to the statusCode -1 result below.
            error.response().errorBody()?.string()?.let { errorJson ->
                try {
                    val model = gson.fromJson(errorJson, ErrorResponseModel::class.java)
                    // A body that parses but has no message is replaced by the HTTP code and
                    // status message. For example, a 404 with body {} yields statusCode 404 and
                    // the response's status text. An empty body makes fromJson return null, so
                    // reading message throws and the catch gives the same result.
                    return if (model.message == null) ErrorResponseModel(
                        statusCode = error.code(),
                        message = error.message()
                    )
                    else model
                } catch (e: Exception) {
                    return ErrorResponseModel(
                        statusCode = error.code(),
                        message = error.message()
                    )
                }
            }
        }

        // Non-HTTP failures, such as network exceptions, and HTTP errors without a body get
        // statusCode -1 and the throwable's own message, which may be null.
        return ErrorResponseModel(
            statusCode = -1,
            message = error.message
        )
    }

    companion object {
        /**
         * Gender codes passed as the Int gender argument to register and updateProfile.
         */
        const val GENDER_NEUTRAL = 0
        const val GENDER_FEMALE = 1
        const val GENDER_MALE = 2

        /**
         * Sent with register, registerApp, the upload URL request, the newsletter calls and
         * deleteApp, and matched against profile apps in isSubscribedToNewsletter.
         */
        private const val APP_ID = 2
    }
}
