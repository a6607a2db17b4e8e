/*
 * Translates the repository's period-change error into the use-case error, each case to its
 * namesake. With no else branch, a new repository case fails to compile here until it is mapped.
 */
package fr.ixvator.usecases.gardalio.exceptions

import fr.ixvator.repositories.gardalio.exceptions.MeldeVikAvailabilityPeriodError

internal fun MeldeVikAvailabilityPeriodError.toDomain(): ModifyAvailabilityPeriodMeldeVikError =
    when (this) {
        MeldeVikAvailabilityPeriodError.Network -> ModifyAvailabilityPeriodMeldeVikError.Network
        MeldeVikAvailabilityPeriodError.PeriodNotUpdatable -> ModifyAvailabilityPeriodMeldeVikError.PeriodNotUpdatable
        MeldeVikAvailabilityPeriodError.Technical -> ModifyAvailabilityPeriodMeldeVikError.Technical
    }
