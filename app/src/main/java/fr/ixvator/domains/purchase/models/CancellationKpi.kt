package fr.ixvator.domains.purchase.models

import app.parcel.model.MessageSeverity as ProjectedSanctionStatus

/**
 * Domain model representing cancellation KPIs and sanction status
 */
data class CancellationKpi(
    val validatedOrdersPercentage: Int,
    val projectedSanctionStatus: ProjectedSanctionStatus,
)
