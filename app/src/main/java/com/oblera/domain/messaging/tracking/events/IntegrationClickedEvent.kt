/*
 * Carries the data of an integration click as a MessagingBaseEvent. Every field is optional, with
 * -1 as the unset value for area and null for the rest.
 */
package com.oblera.domain.messaging.tracking.events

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
    override fun from() = 0

    /**
     * No message id is given, and the other accessors return the matching constructor fields
     * unchanged.
     */
    override fun messageId(): String? = null
    override fun conversationId(): String? = conversationId
    override fun partnerId(): String? = partnerId
    override fun itemId(): String? = itemId
    override fun itemType(): String? = itemType
    override fun status() = 6
}
