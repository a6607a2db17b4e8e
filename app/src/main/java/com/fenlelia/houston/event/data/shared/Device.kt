/*
 * Wraps an environment id; create adds the sdrn environment prefix only when envId lacks "sdrn:",
 * so "x" becomes "sdrn:oblera:environment:x".
 */
package com.fenlelia.houston.event.data.shared

data class Device(
    val environmentId: String,
) {
    companion object {
        fun create(envId: String): Device = Device(
            if (!envId.startsWith("sdrn:")) "sdrn:oblera:environment:$envId" else envId
        )
    }
}
