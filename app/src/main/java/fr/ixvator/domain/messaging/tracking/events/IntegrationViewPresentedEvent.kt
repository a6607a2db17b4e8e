/*
 * Describes an integration view being shown, exposing its conversation, partner and item fields
 * through MessagingBaseEvent, with a null messageId().
 */
package fr.ixvator.domain.messaging.tracking.events

import com.oblera.domain.messaging.tracking.events.MessagingBaseEvent

data class IntegrationViewPresentedEvent(
    val integrationName: String?,
    val integrationCallback: String?,
    val integrationFlow: String?,
    val conversationId: String? = null,
    val itemId: String? = null,
    val itemType: String? = null,
    val partnerId: String? = null,
) : MessagingBaseEvent {

    /**
     * Declared in the class body, status and from are left out of equals, hashCode, copy and
     * toString.
     */
    val status: Int = 6
    val from: Int = 2

    override fun status(): Int = status

    override fun from(): Int = from

    override fun conversationId(): String? = conversationId

    override fun partnerId(): String? = partnerId

    override fun itemId(): String? = itemId

    override fun itemType(): String? = itemType

    override fun messageId(): String? = null
}
