/*
 * Presence event for a user. Availability is stored as a boolean and turned into a status string
 * on demand.
 */
package com.oblera.domain.messaging.model.rtm.`in`

import com.oblera.domain.messaging.model.rtm.RtmMessage

data class RtmPresenceInMessage(
        val isAvailable: Boolean,
        val rtmInMessage: RtmInMessage) : RtmMessage {

    constructor(fromJid: String, toJid: String, available: Boolean) : this(available, RtmInMessage(fromJid, toJid))

    /**
     * Maps true to "connected" and false to "disconnected". Both strings are non-empty, so
     * hasUserStatus is always true.
     */
    val userStatus: String get() = if (isAvailable) "connected" else "disconnected"

    val hasUserStatus: Boolean get() = userStatus.isNotEmpty()

    val hasFromUserId: Boolean get() = rtmInMessage.fromUserId.isNotEmpty()

    val hasFromJid: Boolean get() = !rtmInMessage.fromJid.isNullOrBlank()
}
