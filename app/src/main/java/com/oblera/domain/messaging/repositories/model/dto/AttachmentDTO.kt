/*
 * Attachment data; localPath is set at construction from file, null without one.
 */
package com.oblera.domain.messaging.repositories.model.dto

import java.io.File

data class AttachmentDTO(
    val remotePath: String?,
    val contentType: String?,
    val file: File? = null
) {
    val localPath = file?.path
}
