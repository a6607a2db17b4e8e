package fr.ixvator.usecases.gardalio

import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.usecases.gardalio.entities.MeldeVikAvailabilityPeriod
import fr.ixvator.usecases.gardalio.exceptions.ModifyAvailabilityPeriodMeldeVikError

/**
 *  Use case that modifies an availability period for a host calendar.
 */
interface ModifyAvailabilityPeriodMeldeVikUseCase {
    /**
     * Modifies the given availability period for listId. Success carries no data, and failures are
     * returned as ModifyAvailabilityPeriodMeldeVikError.
     */
    suspend fun modifyAvailabilityPeriod(
        listId: String,
        meldeVikAvailabilityPeriod: MeldeVikAvailabilityPeriod
    ): ResultOf<Unit, ModifyAvailabilityPeriodMeldeVikError>
}
