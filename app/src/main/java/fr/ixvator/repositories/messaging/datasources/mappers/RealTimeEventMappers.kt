package fr.ixvator.repositories.messaging.datasources.mappers

import com.oblera.domain.messaging.model.rtm.RtmMessage
import com.oblera.domain.messaging.model.rtm.`in`.RtmBlockedUserInMessage
import com.oblera.domain.messaging.model.rtm.`in`.RtmComposingInMessage
import fr.ixvator.domain.messaging.model.rtm.`in`.RtmConnectedInMessage
import com.oblera.domain.messaging.model.rtm.`in`.RtmDeleteConversationInMessage
import com.oblera.domain.messaging.model.rtm.`in`.RtmNewInMessage
import com.oblera.domain.messaging.model.rtm.`in`.RtmPartnerReceivedInMessage
import com.oblera.domain.messaging.model.rtm.`in`.RtmPresenceInMessage
import fr.ixvator.domain.messaging.model.rtm.`in`.RtmReconnectingMessage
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
 * events. isDirectionIn on a new message is true only when direction is exactly "in", case-sensitive.
 */
internal fun RtmMessage.toRealTimeEvent(): RealTimeEvent? = when (this) {
    is RtmComposingInMessage -> Composing(
        partnerId = rtmInMessage.fromUserId,
        itemId = itemId,
        isTyping = isTyping
    )

    is RtmNewInMessage -> NewInMessage(
        partnerId = rtmInMessage.fromUserId,
        message = message,
        conversationId = conversationId,
        messageUri = messageUri,
        isDirectionIn = (direction == "in")
    )

    is RtmDeleteConversationInMessage -> DeleteConversation(
        conversationId = conversationId
    )

    is RtmConnectedInMessage -> ConnectedInMessage
    is RtmReconnectingMessage -> ReconnectingMessage

    is RtmPartnerReceivedInMessage -> PartnerReceived(
        partnerId = rtmInMessage.fromUserId,
        message = message,
        conversationId = conversationId,
        messageUri = messageUri
    )

    is RtmPresenceInMessage -> Presence(
        partnerId = rtmInMessage.fromUserId,
        isAvailable = isAvailable
    )

    is RtmBlockedUserInMessage -> BlockedUser

    else -> null
}
