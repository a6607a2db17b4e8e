/*
 * Pairs a presence status with a jid; UNDEFINED is the default, with UNKNOWN status.
 */
package com.oblera.domain.messaging.model

data class RealTimeContext(val presenceStatus: String?, val jid: String?) {
    companion object {
        val UNDEFINED = RealTimeContext(RealTimeStatus.UNKNOWN, "")
    }
}
