package com.obbetia.connect.babycare.data.remote.account

import com.obbetia.connect.babycare.data.remote.account.model.request.RegisterAppRequest
import com.obbetia.connect.babycare.data.remote.account.model.request.RegisterRequest
import com.obbetia.connect.babycare.data.remote.account.model.request.SetPasswordRequest
import com.obbetia.connect.babycare.data.remote.account.model.request.UpdateProfileRequest
import com.obbetia.connect.babycare.data.remote.account.model.request.UploadImageRequest
import com.obbetia.connect.babycare.data.remote.account.model.response.AddFileResponse
import com.obbetia.connect.babycare.data.remote.account.model.response.GetProfileResponse
import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * HTTP API calls to the Web API Account controller
 */
interface AccountRemoteApi {

    companion object {
        const val AUTH_REQUIRED_HEADER = "@Auth: Bearer"
    }

    /**
     * Calls the `/api/Accounts/register` endpoint with the specified [model] data.
     */
    @POST("/api/Accounts/register")
    fun register(
            @Body model: RegisterRequest
    ): Single<ResponseBody>

    /**
     * Calls the `/api/Accounts/setnewpassword` endpoint with the specified [model] data.
     */
    @POST("/api/Accounts/setnewpassword")
    fun setNewPassword(
            @Body model: SetPasswordRequest
    ): Single<ResponseBody>

    /**
     * Calls the `/api/Accounts/deleteuser` endpoint. The user records linked to the
     * authenticated user will be deleted.
     *
     * @return the [ResponseBody]
     */
    @DELETE("/api/Accounts/deleteuser")
    @Headers(AUTH_REQUIRED_HEADER)
    fun deleteUser(): Single<ResponseBody>

    /**
     * Calls the `/api/Accounts/deleteapp` endpoint. The app records linked to the
     * authenticated user will be deleted.
     *
     * @param appId appId query parameter
     * @return the [ResponseBody]
     */
    @DELETE("/api/Accounts/deleteapp")
    @Headers(AUTH_REQUIRED_HEADER)
    fun deleteApp(
            @Query("appId") appId: Int
    ): Single<ResponseBody>

    /**
     * Sent without the auth marker, so no Authorization header is added. Retrofit encodes the
     * email as a query parameter.
     */
    @GET("/api/Accounts/rememberpassword")
    fun requestPasswordReset(
            @Query("email") email: String
    ): Single<ResponseBody>

    @POST("/api/Accounts/sendvalidationemail")
    @Headers(AUTH_REQUIRED_HEADER)
    fun sendValidationEmail(): Single<ResponseBody>

    @GET("/api/Accounts/getprofile")
    @Headers(AUTH_REQUIRED_HEADER)
    fun getProfile(): Single<GetProfileResponse>

    @POST("/api/Accounts/updateprofile")
    @Headers(AUTH_REQUIRED_HEADER)
    fun updateProfile(@Body model: UpdateProfileRequest): Single<ResponseBody>

    @POST("/api/Accounts/registerapp")
    @Headers(AUTH_REQUIRED_HEADER)
    fun registerApp(@Body mode: RegisterAppRequest): Single<ResponseBody>

    @POST("/api/Accounts/subscribetonewsletter")
    @Headers(AUTH_REQUIRED_HEADER)
    fun subscribeToNewsletter(@Query("appId") appId: Int): Single<ResponseBody>

    @POST("/api/Accounts/unsubscribefromnewsletter")
    @Headers(AUTH_REQUIRED_HEADER)
    fun unsubscribeFromNewsletter(@Query("appId") appId: Int): Single<ResponseBody>

    /**
     * Carries the auth marker, unlike uploadImage below.
     */
    @POST("/api/Accounts/addfile")
    @Headers(AUTH_REQUIRED_HEADER)
    fun getUploadFileUrl(@Query("appId") appId: Int): Single<AddFileResponse>

    @PUT
    @Headers("x-ms-blob-type: BlockBlob")
    fun uploadImage(@Url url: String, @Body image: UploadImageRequest): Single<ResponseBody>

}
