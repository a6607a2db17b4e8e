/*
 * Carries a block or unblock event for a partner. The secondary constructor builds the shared
 * RtmInMessage from the two jids.
 */
package com.oblera.domain.messaging.model.rtm.`in`

import com.oblera.domain.messaging.model.rtm.RtmMessage
import com.oblera.domain.messaging.utils.extractUserIdFromJid

class RtmBlockedUserInMessage(
        val partnerId: String?,
        val isBlocked: Boolean,
        val rtmInMessage: RtmInMessage) : RtmMessage {

    constructor(fromJid: String?,
                toJid: String?,
                partnerId: String?,
                blocked: Boolean) : this(partnerId, blocked, RtmInMessage(fromJid, toJid))

    val blockedUserId: String? get() = extractUserIdFromJid(partnerId)

    /**
     * Recomputed from partnerId on each access. A null or blank result means there is no usable
     * user id.
     */
    val hasBlockedUserId: Boolean get() = !blockedUserId.isNullOrBlank()

}
