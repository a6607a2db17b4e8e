/*
 * Declares the deprecated contract for changing an availability period of the calendar identified
 * by calendarId, returning Unit or a typed error.
 */
package fr.ixvator.usecases.gardalio

import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.usecases.gardalio.entities.OldMeldeVikAvailabilityPeriod
import fr.ixvator.usecases.gardalio.exceptions.ModifyAvailabilityPeriodMeldeVikError

@Deprecated("Moving to a new version")
interface OldModifyAvailabilityPeriodMeldeVikUseCase {
    suspend fun modifyAvailabilityPeriod(
        calendarId: String,
        meldeVikAvailabilityPeriod: OldMeldeVikAvailabilityPeriod,
    ): ResultOf<Unit, ModifyAvailabilityPeriodMeldeVikError>
}
