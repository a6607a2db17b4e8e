/*
 * Holds a peer's live status, jid and typing flag, mapped to Room columns but with no table of its
 * own. The typing and connected states come from both the flag and the status text.
 */
package com.oblera.domain.messaging.database.model

import androidx.room.ColumnInfo
import androidx.room.Ignore

import java.util.Date

data class RealTimeEmbeddedModel(
    val status: String = "unknown",
    val jid: String? = null,
    @ColumnInfo(name = "isTyping") private val typing: Boolean = false,
    val updateAt: Date = Date()) {

    /**
     * This is typing if either source says so: with typing false and status "typing", it still
     * yields true.
     */
    fun isTyping() = typing || "typing" == status

    @Ignore constructor() : this("unknown", null, false, Date())

    fun isNonTyping() = !isTyping()

    /**
     * The check ignores case, so "Connected" counts, but any typing state overrides it.
     */
    fun isConnected() = isNonTyping() && status.equals("connected", true)

    // updateAt is left out of equality
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is RealTimeEmbeddedModel) {
            return false
        }
        if (status != other.status) {
            return false
        }
        if (jid != other.jid) {
            return false
        }
        return typing == other.typing
    }

    override fun hashCode(): Int {
        var result = status.hashCode()
        result = 31 * result + (jid?.hashCode() ?: 0)
        result = 31 * result + typing.hashCode()
        return result
    }
}
