/*
 * Declares one suspending lookup that takes a purchase id and returns either a CancellationKpi or
 * a CancellationKpiException inside ResultOf.
 */
package fr.ixvator.domains.purchase.repositories

import fr.ixvator.domains.purchase.models.CancellationKpi
import fr.ixvator.domains.purchase.models.CancellationKpiException
import fr.ixvator.libraries.resultof.ResultOf

interface CancellationKpiRepository {

    suspend fun getProjectedSanctionStatusAfterCancellation(
        purchaseId: String
    ): ResultOf<CancellationKpi, CancellationKpiException>
}
