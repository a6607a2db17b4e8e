/*
 * Realtime event with NewInMessage's fields minus isDirectionIn; all four default to null.
 */
package fr.ixvator.domains.messaging.realtime.models

data class PartnerReceived(
    val partnerId: String? = null,
    val message: String? = null,
    val conversationId: String? = null,
    val messageUri: String? = null
) : RealTimeEvent
