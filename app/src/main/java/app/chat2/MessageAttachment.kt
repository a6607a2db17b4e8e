/*
 * Attachment record: numeric id, content type, and optional remote and local paths.
 */
package app.chat2

data class MessageAttachment(
    val id: Long,
    val remotePath: String?,
    val contentType: String,
    val localPath: String?
)
