/*
 * Streams a file as an image/jpeg request body, copying it block by block into OkHttp's sink.
 */
package com.obbetia.connect.babycare.data.remote.account.model.request

import java.io.File
import kotlin.io.forEachBlock
import okhttp3.MediaType
import okhttp3.RequestBody
import okio.BufferedSink

/**
 * Image upload request body
 */
@Suppress("unused")
class UploadImageRequest(private val imageFile: File) : RequestBody() {

    override fun contentType() = MediaType.parse("image/jpeg")
    /**
     * Read from disk on each call, so the file must not change before writeTo finishes.
     */
    override fun contentLength() = imageFile.length()

    override fun writeTo(sink: BufferedSink) {
        // The buffer is reused each pass, so only its first bytesRead bytes are written.
        imageFile.forEachBlock { buffer, bytesRead -> sink.write(buffer, 0, bytesRead) }
    }

}
