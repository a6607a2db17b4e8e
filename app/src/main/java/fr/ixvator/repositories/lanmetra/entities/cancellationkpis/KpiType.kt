package fr.ixvator.repositories.lanmetra.entities.cancellationkpis

/**
 * What a cancellation KPI counts.
 */
enum class KpiType {
    AVAILABLE,
    SENT,
}
