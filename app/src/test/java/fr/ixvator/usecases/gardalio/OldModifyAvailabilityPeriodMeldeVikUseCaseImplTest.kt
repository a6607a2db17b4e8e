/*
 * Checks the deprecated availability-period use case: the domain period, with start and end dates
 * and an availability type, is converted field by field into the repository data model and sent
 * with the calendar id. The repository's not-updatable error comes back as the domain error of the
 * same kind. The fake repository returns a fixed result and logs every calendar id with the model
 * it received.
 */
package fr.ixvator.usecases.gardalio

import fr.ixvator.core.Price
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.gardalio.OldMeldeVikAvailabilityPeriodRepository
import fr.ixvator.repositories.gardalio.entities.OldMeldeVikAvailabilityPeriodDataModel
import fr.ixvator.repositories.gardalio.exceptions.MeldeVikAvailabilityPeriodError
import fr.ixvator.usecases.gardalio.entities.OldMeldeVikAvailabilityPeriod
import fr.ixvator.usecases.gardalio.exceptions.ModifyAvailabilityPeriodMeldeVikError
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import java.time.LocalDate

/**
 * The old period types are deprecated, and this test must still build them.
 */
@Suppress("DEPRECATION")
class OldModifyAvailabilityPeriodMeldeVikUseCaseImplTest {
    private val sent = mutableListOf<Pair<String, OldMeldeVikAvailabilityPeriodDataModel>>()
    /**
     * A seven-day span shared by both cases, so only the availability type differs between them.
     */
    private val start = LocalDate.of(2024, 7, 6)
    private val end = LocalDate.of(2024, 7, 13)

    private fun useCase(result: ResultOf<Unit, MeldeVikAvailabilityPeriodError>) =
        OldModifyAvailabilityPeriodMeldeVikUseCaseImpl(object : OldMeldeVikAvailabilityPeriodRepository {
            override suspend fun putAvailabilityPeriod(
                calendarId: String,
                availabilityPeriodDataModel: OldMeldeVikAvailabilityPeriodDataModel,
            ) = result.also { sent += calendarId to availabilityPeriodDataModel }
        })

    @Test
    fun `the period is sent to the calendar as its data model and a failure keeps its kind`() = runBlocking {
        // Weekly availability priced at 45000; the price must reach the data model unchanged.
        val weekly = OldMeldeVikAvailabilityPeriod(start, end, OldMeldeVikAvailabilityPeriod.AvailabilityType.Available.Weekly(Price(45000)))
        assertEquals(ResultOf.Success(Unit), useCase(ResultOf.Success(Unit)).modifyAvailabilityPeriod("cal1", weekly))
        assertEquals(
            "cal1" to OldMeldeVikAvailabilityPeriodDataModel(start, end, OldMeldeVikAvailabilityPeriodDataModel.AvailabilityType.Available.Weekly(Price(45000))),
            sent.single(),
        )

        // copy keeps the dates and swaps only the type, to check that Unavailable maps to the
        // model's Unavailable even on a failing call.
        val unavailable = weekly.copy(availabilityType = OldMeldeVikAvailabilityPeriod.AvailabilityType.Unavailable)
        assertEquals(
            ResultOf.Failure(ModifyAvailabilityPeriodMeldeVikError.PeriodNotUpdatable),
            useCase(ResultOf.Failure(MeldeVikAvailabilityPeriodError.PeriodNotUpdatable)).modifyAvailabilityPeriod("cal2", unavailable),
        )
        // The failing call still sent its model, so the repository is reached before the error is
        // mapped.
        assertEquals(OldMeldeVikAvailabilityPeriodDataModel.AvailabilityType.Unavailable, sent.last().second.availabilityType)
    }
}
