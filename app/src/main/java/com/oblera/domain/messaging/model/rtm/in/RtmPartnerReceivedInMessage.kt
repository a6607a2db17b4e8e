/*
 * Receipt event from the partner, with the same fields as a new message. The secondary constructor
 * wraps the jids in an RtmInMessage.
 */
package com.oblera.domain.messaging.model.rtm.`in`

import com.oblera.domain.messaging.model.rtm.RtmMessage

class RtmPartnerReceivedInMessage(
        val message: String?,
        val direction: String?,
        val messageUri: String,
        val conversationId: String?,
        val rtmInMessage: RtmInMessage) : RtmMessage {

    constructor(fromJid: String?,
                toJid: String?,
                direction: String?,
                messageUri: String,
                message: String?,
                conversationId: String?) : this(message, direction, messageUri, conversationId, RtmInMessage(fromJid, toJid))

    /**
     * messageUri is non-null, so only an empty or whitespace-only value makes this false.
     */
    val hasMessageUri: Boolean get() = messageUri.isNotBlank()
}
