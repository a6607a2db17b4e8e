package fr.ixvator.repositories.lanmetra.entities.cancellationkpis

/**
 * Performance status of a projected cancellation KPI.
 */
enum class PerformanceStatus {
    TERRIBLE,
    PENDING,
    AVERAGE,
    BAD,
    GOOD,
}
