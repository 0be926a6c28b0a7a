/*
 * Gson maps the fileUrl key of a JSON response into this holder.
 */
package com.obbetia.connect.babycare.data.remote.account.model.response

import com.google.gson.annotations.SerializedName

class AddFileResponse(
    @SerializedName("fileUrl")
    val fileUrl: String
)
