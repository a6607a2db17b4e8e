/*
 * Incoming presence notice declared as a data class, so equality compares isAvailable and the
 * wrapped RtmInMessage.
 */
package fr.ixvator.domain.messaging.model.rtm.`in`

import fr.ixvator.domain.messaging.model.rtm.RtmMessage

data class RtmPresenceInMessage(
    val isAvailable: Boolean,
    val rtmInMessage: RtmInMessage
) : RtmMessage {

    constructor(fromJid: String, toJid: String, available: Boolean) : this(
        available,
        RtmInMessage(fromJid, toJid)
    )

    /**
     * Maps availability to a label; both branches are non-empty literals, so hasUserStatus below
     * is always true.
     */
    fun getUserStatus(): String = if (isAvailable) "connected" else "disconnected"
    val hasUserStatus: Boolean get() = getUserStatus().isNotEmpty()
    val hasFromUserId: Boolean get() = rtmInMessage.fromUserId.isNotEmpty()
    val hasFromJid: Boolean get() = !rtmInMessage.fromJid.isNullOrBlank()
}
