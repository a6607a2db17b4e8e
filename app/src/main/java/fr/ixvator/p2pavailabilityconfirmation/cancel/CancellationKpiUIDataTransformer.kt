/*
 * Contract that turns an optional cancellation KPI plus the cancel state into the data the cancel
 * screen shows.
 */
package fr.ixvator.p2pavailabilityconfirmation.cancel

import fr.ixvator.domains.purchase.models.CancellationKpi

internal interface CancellationKpiUIDataTransformer {

    operator fun invoke(
        cancellationKpi: CancellationKpi?,
        state: PurchaseCanceledStated
    ): CancelAvailabilityPurchaseUIData
}
