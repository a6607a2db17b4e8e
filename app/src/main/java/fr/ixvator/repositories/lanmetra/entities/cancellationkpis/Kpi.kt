package fr.ixvator.repositories.lanmetra.entities.cancellationkpis

/**
 * A cancellation KPI.
 * @property percentage Value of the KPI, in percent.
 * @property type What the KPI counts.
 */
data class Kpi(
    val percentage: Int,
    val type: KpiType,
)
