/*
 * Gson body sending the app id under "app" and a newsletter flag that defaults to false.
 */
package com.obbetia.connect.babycare.data.remote.account.model.request

import com.google.gson.annotations.SerializedName

@Suppress("unused")
class RegisterAppRequest(
        @SerializedName("app")
        val appId: Int,

        @SerializedName("newsletter")
        val newsletter: Boolean = false
)
