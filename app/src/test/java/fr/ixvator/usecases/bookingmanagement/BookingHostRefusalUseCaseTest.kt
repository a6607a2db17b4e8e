/*
 * Checks BookingHostRefusalUseCase. It cancels a booking through ModifyBookingRepository and maps
 * the answer into a BookingHostRefusal. The fake repository records each cancelled id and throws
 * on its other members. The stay's date-times are reduced to days. A null required field gives
 * Unknown, and the repository's already-cancelled error is reported as already refused.
 */
package fr.ixvator.usecases.bookingmanagement

import fr.ixvator.core.ad.HolidaysAttributes
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.bookingmanagement.ModifyBookingRepository
import fr.ixvator.repositories.bookingmanagement.models.AcceptanceRateLevel
import fr.ixvator.repositories.bookingmanagement.models.BookingCancellationError
import fr.ixvator.repositories.bookingmanagement.models.BookingCancellationResponse
import fr.ixvator.usecases.bookingmanagement.entities.BookingHostRefusal
import fr.ixvator.usecases.bookingmanagement.entities.BookingHostRefusalError
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.LocalDateTime
import org.junit.Assert.assertEquals
import org.junit.Test

class BookingHostRefusalUseCaseTest {

    private class FakeModifyBookingRepository(
        private val cancellation: ResultOf<BookingCancellationResponse, BookingCancellationError>,
    ) : ModifyBookingRepository {
        val cancelled = mutableListOf<String>()
        /**
         * The booking id is recorded before the result is returned, even when the result is a
         * failure.
         */
        override suspend fun cancelBooking(bookingId: String): ResultOf<BookingCancellationResponse, BookingCancellationError> {
            cancelled += bookingId
            return cancellation
        }
        override suspend fun approveBooking(bookingId: String) = TODO()
        override suspend fun disablePeriodOnMeldeVik(adId: String, startDay: LocalDate, endDay: LocalDate) = TODO()
    }

    /**
     * The start and end carry times of day, 15:00 and 10:30, so the expected days below show the
     * times are dropped.
     */
    private val response = BookingCancellationResponse(
        startDate = LocalDateTime(2024, 7, 1, 15, 0),
        endDate = LocalDateTime(2024, 7, 8, 10, 30),
        adId = "42",
        acceptanceRatePercent = 80,
        acceptanceRateLevel = AcceptanceRateLevel.LevelHigh,
    )

    @Test
    fun `refusing cancels the booking and keeps the days of the stay`() = runBlocking {
        val repository = FakeModifyBookingRepository(ResultOf.Success(response))

        // 2024-07-01T15:00 becomes LocalDate 2024-07-01, and 2024-07-08T10:30 becomes 2024-07-08.
        // The level is mapped to HolidaysAttributes, and the other positions are null.
        assertEquals(
            ResultOf.Success(
                BookingHostRefusal(
                    LocalDate.of(2024, 7, 1), LocalDate.of(2024, 7, 8), "42",
                    80, HolidaysAttributes.AcceptanceRateLevel.LevelHigh, null, null, null, null,
                ),
            ),
            BookingHostRefusalUseCase(repository)("b1"),
        )
        assertEquals(listOf("b1"), repository.cancelled)
    }

    @Test
    fun `an incomplete answer is unknown and an already cancelled booking is told apart`() = runBlocking {
        // A null adId alone makes the refusal Unknown.
        assertEquals(
            ResultOf.Failure(BookingHostRefusalError.Unknown),
            BookingHostRefusalUseCase(FakeModifyBookingRepository(ResultOf.Success(response.copy(adId = null))))("b1"),
        )
        // BookingAlreadyCancelled in the repository becomes BookingAlreadyRefused in the use case.
        assertEquals(
            ResultOf.Failure(BookingHostRefusalError.BookingAlreadyRefused),
            BookingHostRefusalUseCase(FakeModifyBookingRepository(ResultOf.Failure(BookingCancellationError.BookingAlreadyCancelled)))("b1"),
        )
    }
}
