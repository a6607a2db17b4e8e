package fr.ixvator.domains.messaging.sendmessage.model

import kotlinx.serialization.Serializable

/**
 * Represents a message that is about to be sent, containing [text] and/or [attachments].
 *
 * @property text [String] text message
 * @property attachments Optional [List] of [Attachment]s.
 * @property templateId Id of the template if used
 */
@Serializable
data class NewMessage(
    val text: String = "",
    val attachments: List<Attachment> = emptyList(),
    val templateId: String? = null
) : java.io.Serializable {

    /**
     * Returns true if the [text] is not blank or [attachments] is not empty.
     */
    fun isNotEmpty(): Boolean = text.isNotBlank() || attachments.isNotEmpty()
}
