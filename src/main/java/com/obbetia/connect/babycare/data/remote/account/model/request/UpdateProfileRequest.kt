package com.obbetia.connect.babycare.data.remote.account.model.request

import com.google.gson.annotations.SerializedName

/**
 * Same keys as [RegisterRequest]: "firstname" is all lower case, "lastName" is camel case.
 */
@Suppress("unused")
class UpdateProfileRequest(
        @SerializedName("gender")
        val gender: Int,

        @SerializedName("firstname")
        val firstName: String,

        @SerializedName("lastName")
        val lastName: String
)
