package com.obbetia.connect.babycare.data.remote.account.model.request

import com.google.gson.annotations.SerializedName

/**
 * Sets a new password with the code that the password-restore mail carried.
 */
@Suppress("unused")
class SetPasswordRequest(
        @SerializedName("code")
        val code: String,

        @SerializedName("email")
        val email: String,

        @SerializedName("password")
        val password: String
)
