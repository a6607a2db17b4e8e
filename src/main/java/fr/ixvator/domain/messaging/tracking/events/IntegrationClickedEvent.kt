/*
 * Data class describing a click on a conversation integration link, with the link's name, label,
 * target, icon details and conversation context. Every field defaults to null except area, which
 * defaults to -1. It reports conversation, partner, item and item type to MessagingBaseEvent, with
 * origin 0 and a fixed status.
 */
package fr.ixvator.domain.messaging.tracking.events

/**
 * Tracking Conversation Integration Link Event
 *
 * It represents the action of clicking on a Conversation Integration
 * Link.
 *
 **/
data class IntegrationClickedEvent(
    val integrationName: String? = null,
    val area: Int = -1,
    val integrationLabel: String? = null,
    val integrationHRef: String? = null,
    val customIcon: Int? = null,
    val iconUrl: String? = null,
    val isHtml: Boolean? = null,
    val conversationId: String? = null,
    val itemId: String? = null,
    val itemType: String? = null,
    val partnerId: String? = null
) : MessagingBaseEvent {
    override fun conversationId(): String? = conversationId
    override fun partnerId(): String? = partnerId
    override fun itemId(): String? = itemId
    override fun itemType(): String? = itemType
    /**
     * Null because the class holds no message field.
     */
    override fun messageId(): String? = null
    override fun from(): Int = 0
    /**
     * Fixed at 6, the code the loaded events give for OK.
     */
    override fun status(): Int = 6
}
