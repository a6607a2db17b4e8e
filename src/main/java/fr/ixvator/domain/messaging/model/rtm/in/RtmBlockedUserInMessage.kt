/*
 * Incoming block-state notice. The primary constructor takes an existing RtmInMessage, and the
 * secondary one builds it from raw JIDs.
 */
package fr.ixvator.domain.messaging.model.rtm.`in`

import fr.ixvator.domain.messaging.model.rtm.RtmMessage
import fr.ixvator.domain.messaging.utils.extractUserIdFromJid

class RtmBlockedUserInMessage(

    /** null if blocked by me */
    val partnerId: String?,
    val isBlocked: Boolean,
    val rtmInMessage: RtmInMessage
) : RtmMessage {

    /**
     * Wraps both JIDs in a new RtmInMessage and passes blocked through as isBlocked.
     */
    constructor(
        fromJid: String?,
        toJid: String?,
        partnerId: String?,
        blocked: Boolean
    ) : this(partnerId, blocked, RtmInMessage(fromJid, toJid))

    fun getBlockedUserId(): String? = extractUserIdFromJid(partnerId)

    /**
     * True only when extraction from partnerId gives a non-null, non-blank id.
     */
    val hasBlockedUserId: Boolean
        get() {
            val blockedUserId = getBlockedUserId()
            return blockedUserId != null && blockedUserId.isNotBlank()
        }
}
