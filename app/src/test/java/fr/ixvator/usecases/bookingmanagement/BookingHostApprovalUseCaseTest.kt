/*
 * Checks BookingHostApprovalUseCase. It approves a booking through ModifyBookingRepository and
 * maps the answer into a BookingHostApproval. The fake repository records each approved booking
 * id, returns a fixed result, and throws on its other members. A null required field in the answer
 * gives Unknown, and an already-approved booking keeps its own error.
 */
package fr.ixvator.usecases.bookingmanagement

import fr.ixvator.core.Price
import fr.ixvator.core.ad.HolidaysAttributes
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.bookingmanagement.ModifyBookingRepository
import fr.ixvator.repositories.bookingmanagement.models.AcceptanceRateLevel
import fr.ixvator.repositories.bookingmanagement.models.BookingApprovalError
import fr.ixvator.repositories.bookingmanagement.models.BookingApprovalResponse
import fr.ixvator.usecases.bookingmanagement.entities.BookingHostApproval
import fr.ixvator.usecases.bookingmanagement.entities.BookingHostApprovalError
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import java.time.LocalDate

class BookingHostApprovalUseCaseTest {

    private class FakeModifyBookingRepository(
        private val approval: ResultOf<BookingApprovalResponse, BookingApprovalError>,
    ) : ModifyBookingRepository {
        val approved = mutableListOf<String>()
        /**
         * The booking id is recorded whatever the configured result is.
         */
        override suspend fun approveBooking(bookingId: String) = approval.also { approved += bookingId }
        override suspend fun cancelBooking(bookingId: String) = TODO()
        override suspend fun disablePeriodOnMeldeVik(adId: String, startDay: LocalDate, endDay: LocalDate) = TODO()
    }

    /**
     * Every field is set. Tests derive incomplete answers from it with copy, so one null field at
     * a time can be checked.
     */
    private val response = BookingApprovalResponse(
        totalAmountForHost = Price(84_000),
        deposit = Price(25_200),
        depositPercent = 30,
        tripperFirstName = "Lea",
        adId = "42",
        previousAcceptanceRateLevel = AcceptanceRateLevel.LevelLow,
    )

    @Test
    fun `approving returns the host's amounts and an incomplete answer is unknown`() = runBlocking {
        val repository = FakeModifyBookingRepository(ResultOf.Success(response))

        // The first five values are copied as given: amounts 84_000 and 25_200, 30 percent, "Lea"
        // and "42". The repository's LevelLow becomes
        // HolidaysAttributes.AcceptanceRateLevel.LevelLow, and the remaining positions are null.
        assertEquals(
            ResultOf.Success(
                BookingHostApproval(
                    Price(84_000), Price(25_200), 30, "Lea", "42",
                    null, null, null, HolidaysAttributes.AcceptanceRateLevel.LevelLow, null, null,
                ),
            ),
            BookingHostApprovalUseCase(repository)("b1"),
        )
        assertEquals(listOf("b1"), repository.approved)

        // With only the deposit set to null, the whole approval fails as Unknown.
        assertEquals(
            ResultOf.Failure(BookingHostApprovalError.Unknown),
            BookingHostApprovalUseCase(FakeModifyBookingRepository(ResultOf.Success(response.copy(deposit = null))))("b1"),
        )
    }

    @Test
    fun `an already approved booking is told apart`() = runBlocking {
        // The repository's BookingAlreadyApproved comes out under the same name instead of as
        // Unknown.
        assertEquals(
            ResultOf.Failure(BookingHostApprovalError.BookingAlreadyApproved),
            BookingHostApprovalUseCase(FakeModifyBookingRepository(ResultOf.Failure(BookingApprovalError.BookingAlreadyApproved)))("b1"),
        )
    }
}
