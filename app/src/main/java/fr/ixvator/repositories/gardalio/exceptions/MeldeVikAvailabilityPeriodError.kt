/*
 * Lists the failures a caller can get when changing an availability period: network, period not
 * updatable, or technical.
 */
package fr.ixvator.repositories.gardalio.exceptions

sealed class MeldeVikAvailabilityPeriodError {

    data object Network : MeldeVikAvailabilityPeriodError()

    data object PeriodNotUpdatable : MeldeVikAvailabilityPeriodError()

    data object Technical : MeldeVikAvailabilityPeriodError()
}
