/*
 * Pairs an optional success response with an optional error, either of which may be null.
 */
package com.obbetia.connect.babycare.domain.account.model

data class ApiResultModel<out T, out E>(val response: T?, val error: E?)
