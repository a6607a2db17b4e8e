/*
 * Turns a real-time server response into one of the application's conversation events, picking the
 * event type from the subtype of the response content. Some fields come from the response envelope
 * (recipientId, type) and the rest come from the event content. The caller's current user id also
 * affects the result. The when has no else branch, so it must cover every content subtype.
 */
package app.messaging.mappers

import fr.ixvator.repositories.messaging.entities.api.RealTimeEventDto
import fr.ixvator.repositories.messaging.entities.api.RealTimeResponseDto
import app.messaging.events.BlockedUserEvent
import app.messaging.events.ComposingEvent
import app.messaging.events.ConversationEvent
import app.messaging.events.DeleteConversationEvent
import app.messaging.events.NewConversationEvent
import app.messaging.events.NewInMessageEvent
import app.messaging.events.PartnerReceivedEvent

/**
 * Maps a real time event to the application level real time event.
 * @param currentUserId: the current user id, used to determine if the event concerns
 * the current user (<IncomingMessage>)
 * @return the real time event.
 */
fun RealTimeResponseDto.toRealTimeEvent(
    currentUserId: String?,
): ConversationEvent {
    // Typing uses participantId as the conversationId, while NewMessage and MessageSeen use the
    // envelope's recipientId. A NewMessage is final only when recipientId equals currentUserId, so
    // a null currentUserId can match only a null recipientId. A BlockedUser event counts as a
    // block only when the envelope type is exactly BLOCK_EVENT; any other type gives isBlockEvent
    // false.
    return when (val eventContent = this.content) {
        is RealTimeEventDto.Typing -> ComposingEvent(
            conversationId = eventContent.participantId,
            halConversationId = eventContent.halConversationId,
            isTyping = eventContent.beginTyping,
        )

        is RealTimeEventDto.NewMessage -> NewInMessageEvent(
            conversationId = this.recipientId,
            messageId = eventContent.messageId,
            isFinalRecipient = this.recipientId == currentUserId,
            halConversationId = eventContent.halConversationId,
        )

        is RealTimeEventDto.MessageSeen -> PartnerReceivedEvent(
            conversationId = this.recipientId,
            halConversationId = eventContent.conversationId,
            eventId = eventContent.lastSeenEventId,
        )

        is RealTimeEventDto.DeleteConversation -> DeleteConversationEvent(
            halConversationId = eventContent.conversationId,
        )

        is RealTimeEventDto.NewConversation -> NewConversationEvent(
            halConversationId = eventContent.conversationId,
        )

        is RealTimeEventDto.BlockedUser -> BlockedUserEvent(
            halConversationId = eventContent.blockedId,
            isBlockEvent = this.type == "BLOCK_EVENT",
        )
    }
}
