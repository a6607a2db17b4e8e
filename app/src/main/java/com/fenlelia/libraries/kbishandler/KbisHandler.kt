package com.fenlelia.libraries.kbishandler

import fr.ixvator.core.account.ActivitySector
import fr.ixvator.libraries.resultof.ResultOf

/**
 * Two checks: one per activity sector for pro account creation, one per user on ad deposit.
 */
interface KbisHandler {
    /**
     * Checks if the KBIS collection is enabled for the provided [activitySector].
     */
    fun shouldCollectKbis(activitySector: ActivitySector): Boolean

    /***
     * Checks if the KBIS collection is enabled for the current user on ad deposit.
     */
    suspend fun shouldCollectKbis(): ResultOf<Boolean, ShouldCollectKbisFailure>
}
