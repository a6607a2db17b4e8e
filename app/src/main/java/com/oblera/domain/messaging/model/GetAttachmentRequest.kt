package com.oblera.domain.messaging.model

import com.oblera.domain.messaging.utils.isNotNull
import java.io.File

data class GetAttachmentRequest(
    val remotePath: String?,
    val contentType: String?,
    val file: File? = null
) {
    fun isUploaded() = remotePath.isNotNull()

    fun isNotUploaded() = !isUploaded()

    fun getLocalPath() = file?.path

    /**
     * Equality uses only remotePath, so two requests that are not yet uploaded compare equal
     * whatever their file. hashCode likewise uses only remotePath.
     */
    override fun equals(other: Any?): Boolean {
        return other is GetAttachmentRequest && other.remotePath == remotePath
    }

    override fun hashCode(): Int = remotePath.hashCode()
}
