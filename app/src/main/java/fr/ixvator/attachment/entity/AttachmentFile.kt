package fr.ixvator.attachment.entity

import java.io.File

/**
 * Entity class containing information about the attachment file
 *
 * @property displayName name of the attachment visible to the user
 * @property file the attachment file
 */
data class AttachmentFile(
    val displayName: String,
    val file: File
)
