/*
 * Assembles one RalbeLiaAd from two sources called in turn: the booking product supplies
 * isBookable, then the calendar supplies lastConfirmationDate. The first failure returns
 * RalbeLiaAdError at once, so the calendar is never queried when the booking lookup fails.
 */
package fr.ixvator.features.ralbelia.usecases

import fr.ixvator.features.ralbelia.entities.RalbeLiaAd
import fr.ixvator.features.ralbelia.entities.RalbeLiaAdError
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.booking.calendar.BookingRepository
import fr.ixvator.repositories.gardalio.OldMeldeVikRepository
import java.time.YearMonth
import javax.inject.Inject

internal class GetRalbeLiaAdUseCaseImpl @Inject constructor(
    private val bookingRepository: BookingRepository,
    private val meldeVikRepository: OldMeldeVikRepository,
) : GetRalbeLiaAdUseCase {

    override suspend fun invoke(listId: String): ResultOf<RalbeLiaAd, RalbeLiaAdError> {
        // Any booking failure is collapsed into the single RalbeLiaAdError, so the cause is
        // not passed on.
        val holidayAd = when (val bookingProduct = bookingRepository.getBookingProduct(listId)) {
            is ResultOf.Success -> bookingProduct.value
            is ResultOf.Failure -> return ResultOf.Failure(RalbeLiaAdError)
        }

        // YearMonth.now() uses the system clock and default time zone, so the month requested
        // depends on the device at call time.
        val yearMonth = YearMonth.now()
        val meldeVik = when (val calendar = meldeVikRepository.getMeldeVik(listId, yearMonth, 1)) {
            is ResultOf.Success -> calendar.value
            is ResultOf.Failure -> return ResultOf.Failure(RalbeLiaAdError)
        }

        // listId is taken from the argument, not from either response.
        return ResultOf.Success(
            RalbeLiaAd(
                listId = listId,
                isBookable = holidayAd.isBookable,
                lastConfirmationDate = meldeVik.lastConfirmationDate,
            ),
        )
    }
}
