/*
 * Holds a peer's real-time presence: a status string, an optional jid, a typing flag stored in the
 * isTyping column, and a timestamp. Its checks work out the typing and connected states from the
 * flag and the status together.
 */
package fr.ixvator.domain.messaging.database.model

import androidx.room.ColumnInfo
import androidx.room.Ignore
import java.util.Date

data class RealTimeEmbeddedModel(
    val status: String = "unknown",
    val jid: String? = null,
    @ColumnInfo(name = "isTyping")
    val typing: Boolean = false,
    val updateAt: Date = Date(),
) {

    @Ignore
    constructor() : this(jid = null)

    fun isTyping(): Boolean = typing || "typing" == status


    fun isNonTyping(): Boolean {
        return !isTyping()
    }

    fun isConnected(): Boolean {
        // Connected needs the typing flag off and a status of "connected" in any case, so status
        // "Connected" with typing true gives false.
        return isNonTyping() && "connected".equals(status, ignoreCase = true)
    }

    // updateAt is deliberately left out of equality and hashing
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RealTimeEmbeddedModel) return false
        return status == other.status && jid == other.jid && typing == other.typing
    }

    override fun hashCode(): Int {
        var result = status.hashCode()
        result = 31 * result + (jid?.hashCode() ?: 0)
        result = 31 * result + typing.hashCode()
        return result
    }

}
