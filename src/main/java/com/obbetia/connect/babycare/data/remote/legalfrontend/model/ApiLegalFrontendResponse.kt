/*
 * Gson fills title and content from the htmlEditorTitle and htmlEditorContent JSON keys.
 */
package com.obbetia.connect.babycare.data.remote.legalfrontend.model

import com.google.gson.annotations.SerializedName

data class ApiLegalFrontendResponse(
    @SerializedName("htmlEditorTitle") val title : String,
    @SerializedName("htmlEditorContent") val content: String,
)
