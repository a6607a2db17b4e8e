package fr.ixvator.repositories.messaging.datasources.mappers

import fr.ixvator.domain.messaging.model.rtm.RtmMessage
import fr.ixvator.domain.messaging.model.rtm.RtmBlockedUserInMessage
import fr.ixvator.domain.messaging.model.rtm.RtmComposingInMessage
import fr.ixvator.domain.messaging.model.rtm.RtmConnectedInMessage
import fr.ixvator.domain.messaging.model.rtm.RtmDeleteConversationInMessage
import fr.ixvator.domain.messaging.model.rtm.RtmNewInMessage
import fr.ixvator.domain.messaging.model.rtm.RtmPartnerReceivedInMessage
import fr.ixvator.domain.messaging.model.rtm.RtmPresenceInMessage
import fr.ixvator.domain.messaging.model.rtm.RtmReconnectingMessage
import fr.ixvator.domains.messaging.realtime.models.BlockedUser
import fr.ixvator.domains.messaging.realtime.models.Composing
import fr.ixvator.domains.messaging.realtime.models.ConnectedInMessage
import fr.ixvator.domains.messaging.realtime.models.DeleteConversation
import fr.ixvator.domains.messaging.realtime.models.NewInMessage
import fr.ixvator.domains.messaging.realtime.models.PartnerReceived
import fr.ixvator.domains.messaging.realtime.models.Presence
import fr.ixvator.domains.messaging.realtime.models.RealTimeEvent
import fr.ixvator.domains.messaging.realtime.models.ReconnectingMessage

/**
 * Returns null for any RtmMessage subtype not listed, so callers must drop or ignore unknown
 * events. isReadOnly on a new message is true only when direction is exactly "in", case-sensitive.
 */
internal fun RtmMessage.toRealTimeEvent(): RealTimeEvent? = when (this) {
    is RtmComposingInMessage -> Composing(
        fromUserId = rtmInMessage.fromUserId,
        itemId = itemId,
        isComposing = isTyping
    )

    is RtmNewInMessage -> NewInMessage(
        fromUserId = rtmInMessage.fromUserId,
        messageId = message,
        conversationId = conversationId,
        messageUri = messageUri,
        isReadOnly = (direction == "in")
    )

    is RtmDeleteConversationInMessage -> DeleteConversation(
        conversationId = conversationId
    )

    is RtmConnectedInMessage -> ConnectedInMessage
    is RtmReconnectingMessage -> ReconnectingMessage

    is RtmPartnerReceivedInMessage -> PartnerReceived(
        fromUserId = rtmInMessage.fromUserId,
        messageId = message,
        conversationId = conversationId,
        messageUri = messageUri
    )

    is RtmPresenceInMessage -> Presence(
        fromUserId = rtmInMessage.fromUserId,
        isPresent = isAvailable
    )

    is RtmBlockedUserInMessage -> BlockedUser

    else -> null
}
