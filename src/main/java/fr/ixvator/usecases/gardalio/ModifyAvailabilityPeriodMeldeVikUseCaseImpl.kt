/*
 * Changes an availability period for a listing by converting the domain period to its data model,
 * sending it through the repository's put call, and translating any repository error into the
 * use-case error type.
 */
package fr.ixvator.usecases.gardalio

import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.gardalio.MeldeVikAvailabilityPeriodRepository
import fr.ixvator.usecases.gardalio.entities.MeldeVikAvailabilityPeriod
import fr.ixvator.usecases.gardalio.exceptions.ModifyAvailabilityPeriodMeldeVikError
import fr.ixvator.usecases.gardalio.exceptions.toDomain
import fr.ixvator.usecases.gardalio.mappers.toDataModel

import javax.inject.Inject

class ModifyAvailabilityPeriodMeldeVikUseCaseImpl @Inject constructor(
    private val meldeVikAvailabilityPeriodRepository: MeldeVikAvailabilityPeriodRepository,
) : ModifyAvailabilityPeriodMeldeVikUseCase {

    override suspend fun modifyAvailabilityPeriod(
        listId: String,
        meldeVikAvailabilityPeriod: MeldeVikAvailabilityPeriod,
    ): ResultOf<Unit, ModifyAvailabilityPeriodMeldeVikError> {

        // The listing id and converted period are passed by position; the put result's success
        // value is returned unchanged.
        return meldeVikAvailabilityPeriodRepository.putAvailabilityPeriod(
            listId,
            meldeVikAvailabilityPeriod.toDataModel(),
        ).mapError { error ->
            error.toDomain()
        }
    }
}
