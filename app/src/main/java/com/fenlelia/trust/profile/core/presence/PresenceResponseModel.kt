/*
 * Gson target for the heartbeat reply; delay is used as milliseconds until the next heartbeat is
 * posted.
 */
package com.fenlelia.trust.profile.core.presence

import com.google.gson.annotations.SerializedName

internal data class PresenceResponseModel(

    @SerializedName("delay")
    val delay: Long
)
