/*
 * New chat message event. The private primary constructor forces creation through the public one,
 * which builds an RtmInMessage from the jids. The public constructor takes direction and
 * messageUri before message.
 */
package com.oblera.domain.messaging.model.rtm.`in`

import com.oblera.domain.messaging.model.rtm.RtmMessage

class RtmNewInMessage private constructor(
        val rtmInMessage: RtmInMessage,
        val message: String?,
        val direction: String?,
        val messageUri: String,
        val conversationId: String?) : RtmMessage {

    constructor(fromJid: String?,
                toJid: String?,
                direction: String?,
                messageUri: String,
                message: String?,
                conversationId: String?) : this(RtmInMessage(fromJid, toJid), message, direction, messageUri, conversationId)
}
