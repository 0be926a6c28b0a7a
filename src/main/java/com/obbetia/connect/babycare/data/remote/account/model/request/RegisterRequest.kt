/*
 * Gson body for account registration; each JSON key is fixed by @SerializedName, so renaming a
 * Kotlin property leaves the wire key unchanged.
 */
package com.obbetia.connect.babycare.data.remote.account.model.request

import com.google.gson.annotations.SerializedName

/**
 * Every field is required and mutable; unlike RegisterAppRequest, newsletter has no default, and
 * appId is sent under the key "app".
 */
@Suppress("unused")
class RegisterRequest(
        @SerializedName("email")
        var email: String,

        @SerializedName("password")
        var password: String,

        @SerializedName("gender")
        var gender: Int,

        @SerializedName("firstname")
        var firstName: String,

        @SerializedName("lastName")
        var lastName: String,

        @SerializedName("newsletter")
        var newsletter: Boolean,

        @SerializedName("language")
        var language: String,

        @SerializedName("country")
        var country: String,

        @SerializedName("app")
        var appId: Int
)
