/*
 * Incoming conversation-deletion notice that pairs a nullable conversation id with the sender and
 * recipient JIDs.
 */
package fr.ixvator.domain.messaging.model.rtm.`in`

import fr.ixvator.domain.messaging.model.rtm.RtmMessage

class RtmDeleteConversationInMessage(

    val conversationId: String?,
    val rtmInMessage: RtmInMessage
) : RtmMessage {

    constructor(
        fromJid: String,
        toJid: String,
        conversationId: String?
    ) : this(conversationId, RtmInMessage(fromJid, toJid))
}
