/*
 * Realtime event carrying only a conversation id, which is null when not supplied.
 */
package fr.ixvator.domains.messaging.realtime.models

data class DeleteConversation(
    val conversationId: String? = null
) : RealTimeEvent
