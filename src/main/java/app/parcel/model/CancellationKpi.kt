/*
 * Pairs a validated-orders percentage, an Int with no range check, with an ObsaDexViewModel
 * status.
 */
package app.parcel.model

data class CancellationKpi(
    val validatedOrdersPercentage: Int,
    val projectedSanctionStatus: ObsaDexViewModel
)
