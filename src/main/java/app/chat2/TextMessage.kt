/*
 * Text message with optional attachments and template id, handed on through ShareBarComponents
 * overrides.
 */
package app.chat2

import app.ui.support.ShareBarComponents
import java.time.ZonedDateTime

/**
 * Without an explicit date, ZonedDateTime.now() stamps the moment of construction.
 */
data class TextMessage(
    val id: Long?,
    val text: String,
    val direction: Direction,
    val date: ZonedDateTime = ZonedDateTime.now(),
    val status: MessageState2,
    val attachments: List<MessageAttachment>? = null,
    val templateId: String? = null
) : ShareBarComponents() {
    override fun getUiState(): Direction = direction

    override fun getDateTime(): ZonedDateTime = date
}
