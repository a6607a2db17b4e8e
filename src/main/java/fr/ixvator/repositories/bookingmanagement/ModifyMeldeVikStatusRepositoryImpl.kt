/*
 * Switches an ad's bookable status through BookingManagementApiService, sending the flag as an
 * integer inside a CalendarStatusModificationRequest. A thrown failure becomes an ApiCallFailure
 * and is checked for JSON decoding problems against Unit before being reduced to a single error.
 */
package fr.ixvator.repositories.bookingmanagement

import fr.ixvator.libraries.network.extensions.detectJsonDecodingExceptions
import fr.ixvator.libraries.network.extensions.toApiCallFailure
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.libraries.resultof.mapFailure
import fr.ixvator.repositories.bookingmanagement.models.CalendarStatusModificationRequest
import fr.ixvator.repositories.bookingmanagement.models.ModifyCalendarStatusError
import javax.inject.Inject
import org.jetbrains.annotations.VisibleForTesting

internal class ModifyMeldeVikStatusRepositoryImpl @Inject constructor(
    private val bookingManagementApiService: BookingManagementApiService
) : ModifyMeldeVikStatusRepository {

    /**
     * Every failure ends as ModifyCalendarStatusError.Unknown whatever its cause, so callers
     * cannot tell a network error from a decoding one.
     */
    override suspend fun modifyBookableStatus(
        adId: String,
        isBookable: Boolean
    ): ResultOf<Unit, ModifyCalendarStatusError> = suspendRunCatching {
        bookingManagementApiService.modifyMeldeVikStatus(
            adId = adId,
            request = CalendarStatusModificationRequest(
                isBookable = if (isBookable) {
                    calendarStatusBookableIntValue
                } else {
                    calendarStatusNonBookableIntValue
                }
            )
        )
    }.mapFailure(Throwable::toApiCallFailure)
        .detectJsonDecodingExceptions(Unit::class)
        .mapFailure { apiCallFailure ->
            ModifyCalendarStatusError.Unknown
        }

    /**
     * The request carries 1 for bookable and 0 for not bookable, and tests can read these
     * constants to check that encoding.
     */
    companion object {
        @VisibleForTesting
        const val calendarStatusBookableIntValue = 1

        @VisibleForTesting
        const val calendarStatusNonBookableIntValue = 0
    }
}
