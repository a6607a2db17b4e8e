/*
 * Carries the data of a closed integration view and exposes it through the MessagingBaseEvent
 * accessors, with constant status and from values and no message id.
 */
package fr.ixvator.domain.messaging.tracking.events

import com.oblera.domain.messaging.tracking.events.MessagingBaseEvent

data class IntegrationViewClosedEvent(
    val integrationName: String?,
    val integrationCallback: String?,
    val integrationFlow: String?,
    val cancelled: Boolean,
    val conversationId: String? = null,
    val itemId: String? = null,
    val itemType: String? = null,
    val partnerId: String? = null,
) : MessagingBaseEvent{

    override fun status(): Int {
        return 6
    }

    /**
     * The only interface value that differs from the presented event (4 versus 2) when the other
     * fields match.
     */
    override fun from(): Int {
        return 4
    }

    override fun conversationId(): String? {
        return conversationId
    }

    override fun partnerId(): String? {
        return partnerId
    }

    override fun itemId(): String? {
        return itemId
    }

    override fun itemType(): String? {
        return itemType
    }

    override fun messageId(): String? {
        return null
    }

}
