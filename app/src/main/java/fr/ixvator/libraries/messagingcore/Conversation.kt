package fr.ixvator.libraries.messagingcore

import java.time.ZonedDateTime

@Suppress("LongParameterList")
public data class Conversation(

    val id: String,
    val item: Item,

    /**
     * Conversation partner/counterpart
     */
    val partner: Partner,
    val integrations: List<Integration>,

    val itemIntegrations: List<ItemIntegration>? = null,
    val pageHash: String?,
    val unreadMessages: Int,
    val lastMessageDate: ZonedDateTime?,
    val lastMessagePreview: String?,
    val lastMessageAttachmentsCount: Int,
    val messages: List<Message> = emptyList(),

    val realTimeId: String?,
    val isReadOnly: Boolean,
) {
    /**
     * True whenever integrations is non-empty, because map keeps one entry per integration even
     * when its actions list is empty.
     */
    val hasOngoingIntegrations: Boolean
        get() = integrations.map { it.actions }.isNotEmpty()
    /**
     * Takes the first message of the list, and is null when messages is empty.
     */
    val lastMessageId: String?
        get() = messages.firstOrNull()?.id?.serverId
}
