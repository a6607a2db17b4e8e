/*
 * Closed set of failures for changing an availability period, including the case where the period
 * cannot be updated.
 */
package fr.ixvator.usecases.gardalio.exceptions

sealed class ModifyAvailabilityPeriodMeldeVikError {
    object PeriodNotUpdatable : ModifyAvailabilityPeriodMeldeVikError()
    object Network : ModifyAvailabilityPeriodMeldeVikError()
    object Technical : ModifyAvailabilityPeriodMeldeVikError()
}
