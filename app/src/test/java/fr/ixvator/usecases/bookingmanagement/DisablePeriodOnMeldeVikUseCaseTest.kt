/*
 * Checks DisablePeriodOnMeldeVikUseCase. It forwards an ad id and a start and end day to the
 * repository and returns Unit on success. The fake repository records each forwarded triple,
 * returns a fixed result, and throws on its other members. A repository Unknown failure becomes
 * the use case's Unknown.
 */
package fr.ixvator.usecases.bookingmanagement

import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.bookingmanagement.ModifyBookingRepository
import fr.ixvator.repositories.bookingmanagement.models.CalendarEditError
import fr.ixvator.usecases.bookingmanagement.entities.DisablePeriodOnMeldeVikError
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class DisablePeriodOnMeldeVikUseCaseTest {

    private class FakeModifyBookingRepository(private val result: ResultOf<Unit, CalendarEditError>) : ModifyBookingRepository {
        val disabled = mutableListOf<Triple<String, LocalDate, LocalDate>>()
        /**
         * The ad id and days are recorded whatever result is returned.
         */
        override suspend fun disablePeriodOnMeldeVik(adId: String, startDay: LocalDate, endDay: LocalDate) =
            result.also { disabled += Triple(adId, startDay, endDay) }
        override suspend fun approveBooking(bookingId: String) = TODO()
        override suspend fun cancelBooking(bookingId: String) = TODO()
    }

    @Test
    fun `the period of the ad is disabled from its first to its last day, a failure is unknown`() = runBlocking {
        val repository = FakeModifyBookingRepository(ResultOf.Success(Unit))
        val start = LocalDate.of(2024, 7, 1)
        val end = LocalDate.of(2024, 7, 8)

        assertEquals(ResultOf.Success(Unit), DisablePeriodOnMeldeVikUseCase(repository)("42", start, end))
        // The days arrive unchanged and in order, with no shift to the first or last day.
        assertEquals(listOf(Triple("42", start, end)), repository.disabled)
        // The repository's CalendarEditError.Unknown becomes DisablePeriodOnMeldeVikError.Unknown.
        assertEquals(
            ResultOf.Failure(DisablePeriodOnMeldeVikError.Unknown),
            DisablePeriodOnMeldeVikUseCase(FakeModifyBookingRepository(ResultOf.Failure(CalendarEditError.Unknown)))("42", start, end),
        )
    }
}
