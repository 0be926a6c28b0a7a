/*
 * Gson maps a profile JSON object into this class, and each entry of its apps array becomes a
 * nested AppResponse.
 */
package com.obbetia.connect.babycare.data.remote.account.model.response

import com.google.gson.annotations.SerializedName

class GetProfileResponse(
    @SerializedName("id") val id: String,
    @SerializedName("email") val email: String,
    @SerializedName("profileImageUrl") val profileImageUrl: String,
    @SerializedName("gender") val gender: Int,
    @SerializedName("firstName") val firstName: String?,
    @SerializedName("lastname") val lastName: String?,
    @SerializedName("language") val language: String,
    @SerializedName("country") val country: String,
    @SerializedName("apps") val apps: List<AppResponse>,
) {
    class AppResponse(
        @SerializedName("id") val id: Int,
        @SerializedName("name") val name: String,
        @SerializedName("newsletter") val newsletter: Boolean
    )
}
