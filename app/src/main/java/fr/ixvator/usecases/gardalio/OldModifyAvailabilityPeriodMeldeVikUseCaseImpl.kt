/*
 * Maps the domain availability period to its data model and writes it to the repository under the
 * given calendar id. Any repository error is converted to the domain error type, and success
 * carries Unit.
 */
package fr.ixvator.usecases.gardalio

import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.libraries.resultof.mapError
import fr.ixvator.repositories.gardalio.OldMeldeVikAvailabilityPeriodRepository
import fr.ixvator.usecases.gardalio.entities.OldMeldeVikAvailabilityPeriod
import fr.ixvator.usecases.gardalio.exceptions.ModifyAvailabilityPeriodMeldeVikError
import fr.ixvator.usecases.gardalio.exceptions.toDomain
import fr.ixvator.usecases.gardalio.mappers.toDataModel

import javax.inject.Inject

class OldModifyAvailabilityPeriodMeldeVikUseCaseImpl @Inject constructor(
    private val meldeVikAvailabilityPeriodRepository: OldMeldeVikAvailabilityPeriodRepository
) : OldModifyAvailabilityPeriodMeldeVikUseCase {

    override suspend fun modifyAvailabilityPeriod(
        calendarId: String,
        meldeVikAvailabilityPeriod: OldMeldeVikAvailabilityPeriod
    ): ResultOf<Unit, ModifyAvailabilityPeriodMeldeVikError> = meldeVikAvailabilityPeriod
        .toDataModel()
        .let { meldeVikAvailabilityPeriodRepository.putAvailabilityPeriod(calendarId, it) }
        .mapError { err ->
            err.toDomain()
        }
}
