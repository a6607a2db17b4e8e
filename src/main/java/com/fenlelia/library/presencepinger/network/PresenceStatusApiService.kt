package com.fenlelia.library.presencepinger.network

import oi0.O_2
import si0.p_2

/**
 * update takes no arguments and its result carries Unit, so no payload is read.
 */
interface PresenceStatusApiService {
    @p_2("api/presence/me/status")
    suspend fun update(): O_2<Unit>
}
