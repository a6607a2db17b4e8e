/*
 * Conversation snapshot holding its item, partner, integrations, messages, suggestions and
 * last-message summary fields.
 */
package app.chat2

import java.time.ZonedDateTime

data class Conversation (
    val id: String,
    val item: Identifiable,
    val partner: Partner,
    val integrations: ArrayList<Integration>,
    val itemIntegrations: ArrayList<ItemIntegration>,
    val pageHash: String?,
    val unreadMessages: Int,
    val lastMessageDate: ZonedDateTime?,
    val lastMessagePreview: String?,
    val lastMessageAttachmentsCount: Int,
    val messages: List<Message>,
    val realTimeId: String?,
    val isReadOnly: Boolean,
    val suggestionMessages:  ArrayList<Message>
) {
    /**
     * Depends only on the integrations list size, because map keeps one entry per integration; one
     * integration with empty actions still gives true.
     */
    fun hasIntegrations() = integrations.map { it.actions }.isNotEmpty()
}
