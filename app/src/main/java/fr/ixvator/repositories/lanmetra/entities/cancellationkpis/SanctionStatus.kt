package fr.ixvator.repositories.lanmetra.entities.cancellationkpis

/**
 * Sanction status of a projected cancellation KPI.
 */
enum class SanctionStatus {
    SANCTIONED,
    IN_DEFAULT,
    OK,
    TO_BE_SANCTIONED,
    TO_BE_IN_DEFAULT,
}
