/*
 * Holds the nullable minVersion string that Gson reads from JSON.
 */
package com.obbetia.connect.babycare.data.remote.token.model.response

import com.google.gson.annotations.SerializedName

data class MinVersionResponse(
    @SerializedName("minVersion") var minVersion: String?
)
