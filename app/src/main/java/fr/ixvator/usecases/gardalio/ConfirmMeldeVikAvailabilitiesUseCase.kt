package fr.ixvator.usecases.gardalio

import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.usecases.gardalio.entities.MeldeVikAvailabilitiesConfirmation
import fr.ixvator.usecases.gardalio.entities.MeldeVikAvailabilitiesConfirmationError

/**
 *  Use case that confirms availabilities in a calendar for a given listing.
 */
interface ConfirmMeldeVikAvailabilitiesUseCase {
    /**
     * Confirms the availabilities of the listing identified by listId. Failures come back as a
     * MeldeVikAvailabilitiesConfirmationError rather than being thrown.
     */
    suspend fun confirmCalendarAvailabilities(
        listId: String,
    ): ResultOf<MeldeVikAvailabilitiesConfirmation, MeldeVikAvailabilitiesConfirmationError>
}
