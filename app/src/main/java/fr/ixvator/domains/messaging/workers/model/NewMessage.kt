package fr.ixvator.domains.messaging.workers.model

import kotlinx.serialization.Serializable

/**
 * New message to send.
 *
 * @property text The new message content text.
 * @property attachments List of attachments to send.
 */
@Serializable
data class NewMessage(
    val text: String = "",
    val attachments: List<Attachment> = listOf()
) : java.io.Serializable {

    /**
     * True when the text has non-whitespace characters or at least one attachment is present, so "
     * " alone counts as empty.
     */
    val isNotEmpty: Boolean
        get() = text.isNotBlank() || attachments.isNotEmpty()
}
