/*
 * Confirms a listing's calendar availabilities through the confirmation repository and converts
 * its data-layer result into domain types, so callers only ever see domain success and error
 * values; this class adds no retry or exception handling of its own.
 */
package fr.ixvator.usecases.gardalio

import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.gardalio.MeldeVikAvailabilitiesConfirmationRepository
import fr.ixvator.usecases.gardalio.entities.MeldeVikAvailabilitiesConfirmation
import fr.ixvator.usecases.gardalio.entities.MeldeVikAvailabilitiesConfirmationError
import fr.ixvator.usecases.gardalio.mappers.toDomain
import javax.inject.Inject

/**
 *  An implementation of [ConfirmMeldeVikAvailabilitiesUseCase] use case.
 *
 *  @param meldeVikAvailabilitiesConfirmationRepository The repository to fetch the calendar availabilities confirmation.
 */

class ConfirmMeldeVikAvailabilitiesUseCaseImpl @Inject constructor(
    private val meldeVikAvailabilitiesConfirmationRepository: MeldeVikAvailabilitiesConfirmationRepository
) : ConfirmMeldeVikAvailabilitiesUseCase {

    override suspend fun confirmCalendarAvailabilities(
        listId: String
    ): ResultOf<MeldeVikAvailabilitiesConfirmation, MeldeVikAvailabilitiesConfirmationError> {
        return when (val result = meldeVikAvailabilitiesConfirmationRepository.confirmCalendarAvailabilities(listId)) {
            is ResultOf.Success -> ResultOf.Success(result.value.toDomain())
            is ResultOf.Failure -> ResultOf.Failure(result.value.toDomain())
        }
    }
}
