/*
 * Declares a lookup of a purchase's CancellationKpi that returns null when none is available.
 */
package fr.ixvator.domains.purchase.uc

import fr.ixvator.domains.purchase.models.CancellationKpi

interface GetCancellationKpiUseCase {
    suspend operator fun invoke(purchaseId: String): CancellationKpi?
}
