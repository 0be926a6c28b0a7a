/*
 * Contract for turning a Base64 text string into its raw bytes.
 */
package com.obbetia.connect.babycare.app.utils

interface Base64Decoder {
    fun decode(data: String): ByteArray
}
