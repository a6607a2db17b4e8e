package fr.ixvator.repositories.lanmetra.entities.cancellationkpis

/**
 * A projected cancellation KPI.
 * @property performanceStatus Performance status of the projected KPI.
 * @property sanctionStatus Sanction status of the projected KPI.
 * @property kpi Value of the projected KPI.
 */
data class CancellationProjectedKpi(
    val kpi: Kpi,
    val performanceStatus: PerformanceStatus,
    val sanctionStatus: SanctionStatus,
)
