/*
 * Declares one lookup of a purchase's sender form by purchase id, giving either a
 * SenderFormResponse or a SenderFormException inside one ResultOf.
 */
package fr.ixvator.repositories.pagesavailabledata.p2pawaitinglabelgeneration

import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.pagesavailabledata.p2pawaitinglabelgeneration.entities.SenderFormResponse
import fr.ixvator.repositories.pagesavailabledata.p2pawaitinglabelgeneration.exception.SenderFormException

/**
 * Its only lookup suspends, so callers must run it from a coroutine.
 */
internal interface SenderFormRepository {

    /**
     * Failures are returned as SenderFormException inside ResultOf, not thrown.
     */
    suspend fun getStatus(purchaseId: String):
        ResultOf<SenderFormResponse, SenderFormException>
}
