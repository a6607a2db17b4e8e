/*
 * Incoming partner-message notice that holds text, direction, URI and conversation id alongside
 * the JIDs.
 */
package fr.ixvator.domain.messaging.model.rtm.`in`

import fr.ixvator.domain.messaging.model.rtm.RtmMessage

class RtmPartnerReceivedInMessage(

    val message: String?,
    val direction: String?,
    val messageUri: String,
    val conversationId: String?,
    val rtmInMessage: RtmInMessage
) : RtmMessage {

    /**
     * Takes direction and messageUri before message, which differs from the primary constructor's
     * order.
     */
    constructor(
        fromJid: String?,
        toJid: String?,
        direction: String?,
        messageUri: String,
        message: String?,
        conversationId: String?
    ) : this(message, direction, messageUri, conversationId, RtmInMessage(fromJid, toJid))

    /**
     * A blank or whitespace-only URI counts as absent.
     */
    val hasMessageUri: Boolean get() = messageUri.isNotBlank()
}
