/*
 * Passes a request to disable a date range on a listing through to the booking repository and
 * translates any repository failure into this use case's own error type, so callers never see
 * repository errors.
 */
package fr.ixvator.usecases.bookingmanagement

import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.libraries.resultof.mapFailure
import fr.ixvator.repositories.bookingmanagement.ModifyBookingRepository
import fr.ixvator.usecases.bookingmanagement.entities.DisablePeriodOnMeldeVikError
import fr.ixvator.usecases.bookingmanagement.entities.toDisablePeriodOnMeldeVikError
import java.time.LocalDate
import javax.inject.Inject

class DisablePeriodOnMeldeVikUseCase @Inject constructor(
    private val modifyBookingRepository: ModifyBookingRepository
) {
    suspend operator fun invoke(
        listId : String,
        startDate: LocalDate,
        endDate : LocalDate
    ) : ResultOf<Unit, DisablePeriodOnMeldeVikError> {
        // The arguments go through unchanged and a success stays Unit; only the failure branch is
        // converted, using toDisablePeriodOnMeldeVikError.
        return modifyBookingRepository.disablePeriodOnMeldeVik(
            listId,
            startDate,
            endDate
        ).mapFailure { it.toDisablePeriodOnMeldeVikError() }
    }
}
