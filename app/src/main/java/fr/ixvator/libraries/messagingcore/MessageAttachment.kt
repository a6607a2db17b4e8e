/*
 * Describes one message attachment: its content type, plus optional remote and local paths.
 */
package fr.ixvator.libraries.messagingcore

data class MessageAttachment(
    val id: Long = 0,
    val remotePath: String?,
    val contentType: String,
    val localPath: String?
)
