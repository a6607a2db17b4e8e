package fr.ixvator.domain.messaging.tracking.events

import com.oblera.domain.messaging.tracking.events.MessagingBaseEvent

/**
 * Tracking Integration Link in Conversation Message Event
 *
 * It represents the action of clicking on the link to open
 * the integration from a message with an integration
 * used for it
 *
 **/
data class IntegrationMessageClickedEvent(
    val integrationName: String? = null,
    val integrationLinkUrl: String? = null,
    val integrationLinkLabel: String? = null,
    val conversationId: String? = null,
    val partnerId: String? = null,
    val itemId: String? = null,
    val itemType: String? = null,
    val messageId: String? = null
) : MessagingBaseEvent {
    override fun conversationId(): String? = conversationId
    override fun partnerId(): String? = partnerId
    override fun itemId(): String? = itemId
    override fun itemType(): String? = itemType
    /**
     * Unlike the other events here, this one forwards a message id, which is null when not given.
     */
    override fun messageId(): String? = messageId
    override fun from(): Int = 0
    /**
     * Always reports 6, the same code the loaded events use for OK.
     */
    override fun status(): Int = 6
}
