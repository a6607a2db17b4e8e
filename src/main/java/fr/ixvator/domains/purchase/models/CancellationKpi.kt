package fr.ixvator.domains.purchase.models

/**
 * Domain model representing cancellation KPIs and sanction status
 */
data class CancellationKpi(
    val validatedOrdersPercentage: Int,
    val projectedSanctionStatus: ProjectedSanctionStatus,
)
