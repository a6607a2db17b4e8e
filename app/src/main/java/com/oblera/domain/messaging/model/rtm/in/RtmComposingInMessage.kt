/*
 * Typing-indicator event. The primary constructor is private, so callers use the public one, which
 * takes non-null jids and item id and wraps the jids in an RtmInMessage.
 */
package com.oblera.domain.messaging.model.rtm.`in`

import com.oblera.domain.messaging.model.rtm.RtmMessage

class RtmComposingInMessage private constructor(
        val itemId: String?,
        val rtmInMessage: RtmInMessage,
        val isTyping: Boolean) : RtmMessage {

    constructor(fromJid: String, toJid: String, itemId: String, isTyping: Boolean) : this(itemId, RtmInMessage(fromJid, toJid), isTyping)

    val hasItemId: Boolean get() = !itemId.isNullOrBlank()

    val hasFromJidAndFromUserId: Boolean get() = rtmInMessage.hasFromJidAndFromUserId
}
