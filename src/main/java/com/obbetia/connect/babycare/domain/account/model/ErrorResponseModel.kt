/*
 * Holds a server error body whose Message and ErrorCode JSON keys map to camel-case fields through
 * Gson.
 */
package com.obbetia.connect.babycare.domain.account.model

import com.google.gson.annotations.SerializedName

/**
 * systemMessage and statusCode carry no serialized-name mapping, and every field defaults to null.
 */
data class ErrorResponseModel(
    @SerializedName("Message") val message: String? = null,
    @SerializedName("ErrorCode") val errorCode: Int? = null,
    val systemMessage: String? = null,
    val statusCode: Int? = null
)
