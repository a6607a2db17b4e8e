/*
 * Declares the deprecated suspend contract for sending an availability period to a calendar. It
 * returns Unit on success or a MeldeVikAvailabilityPeriodError on failure.
 */
package fr.ixvator.repositories.gardalio

import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.gardalio.entities.OldMeldeVikAvailabilityPeriodDataModel
import fr.ixvator.repositories.gardalio.exceptions.MeldeVikAvailabilityPeriodError

@Deprecated(message = "Moving to a new version")
interface OldMeldeVikAvailabilityPeriodRepository {
    suspend fun putAvailabilityPeriod(
        calendarId: String,
        availabilityPeriodDataModel: OldMeldeVikAvailabilityPeriodDataModel
    ): ResultOf<Unit, MeldeVikAvailabilityPeriodError>
}
