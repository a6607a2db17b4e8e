/*
 * Holds the sender and recipient jids shared by the incoming events. User ids are derived through
 * extractUserIdFromJid on each access.
 */
package com.oblera.domain.messaging.model.rtm.`in`

import com.oblera.domain.messaging.model.rtm.RtmMessage
import com.oblera.domain.messaging.utils.extractUserIdFromJid

class RtmInMessage(val fromJid: String? = null, val toJid: String? = null) : RtmMessage {

    val toUserId: String get() = extractUserIdFromJid(toJid)

    val fromUserId: String get() = extractUserIdFromJid(fromJid)

    private val hasFromUserId: Boolean get() = fromUserId.isNotBlank()

    private val hasFromJid: Boolean get() = !fromJid.isNullOrBlank()

    /**
     * True only when both the raw sender jid and the id derived from it are non-blank.
     */
    val hasFromJidAndFromUserId: Boolean get() = hasFromJid && hasFromUserId
}
