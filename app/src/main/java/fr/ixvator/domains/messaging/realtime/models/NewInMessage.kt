/*
 * Realtime event with five nullable fields that all default to null, the direction flag included.
 */
package fr.ixvator.domains.messaging.realtime.models

data class NewInMessage(
    val partnerId: String? = null,
    val message: String? = null,
    val conversationId: String? = null,
    val messageUri: String? = null,
    val isDirectionIn: Boolean? = null
) : RealTimeEvent
