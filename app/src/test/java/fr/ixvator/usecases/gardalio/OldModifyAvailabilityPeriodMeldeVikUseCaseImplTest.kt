package fr.ixvator.usecases.gardalio

import fr.ixvator.core.Price
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.gardalio.OldMeldeVikAvailabilityPeriodRepository
import fr.ixvator.repositories.gardalio.entities.OldMeldeVikAvailabilityPeriodDataModel
import fr.ixvator.repositories.gardalio.exceptions.MeldeVikAvailabilityPeriodError
import fr.ixvator.usecases.gardalio.entities.OldMeldeVikAvailabilityPeriod
import fr.ixvator.usecases.gardalio.exceptions.ModifyAvailabilityPeriodMeldeVikError
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

@Suppress("DEPRECATION")
class OldModifyAvailabilityPeriodMeldeVikUseCaseImplTest {

    @Test
    fun `the period is sent with its dates and price kind, and a failure becomes the domain error`() = runBlocking {
        val sent = mutableListOf<Pair<String, OldMeldeVikAvailabilityPeriodDataModel>>()
        var answer: ResultOf<Unit, MeldeVikAvailabilityPeriodError> = ResultOf.Success(Unit)
        val useCase = OldModifyAvailabilityPeriodMeldeVikUseCaseImpl(object : OldMeldeVikAvailabilityPeriodRepository {
            override suspend fun putAvailabilityPeriod(calendarId: String, availabilityPeriodDataModel: OldMeldeVikAvailabilityPeriodDataModel) =
                answer.also { sent += calendarId to availabilityPeriodDataModel }
        })
        val start = LocalDate.of(2026, 7, 4)
        val end = LocalDate.of(2026, 7, 11)

        val weekly = OldMeldeVikAvailabilityPeriod.AvailabilityType.Available.Weekly(Price(70000))
        assertEquals(ResultOf.Success(Unit), useCase.modifyAvailabilityPeriod("cal-1", OldMeldeVikAvailabilityPeriod(start, end, weekly)))
        answer = ResultOf.Failure(MeldeVikAvailabilityPeriodError.PeriodNotUpdatable)
        assertEquals(
            ResultOf.Failure(ModifyAvailabilityPeriodMeldeVikError.PeriodNotUpdatable),
            useCase.modifyAvailabilityPeriod("cal-1", OldMeldeVikAvailabilityPeriod(start, end, OldMeldeVikAvailabilityPeriod.AvailabilityType.Unavailable)),
        )

        assertEquals(
            listOf(
                "cal-1" to OldMeldeVikAvailabilityPeriodDataModel(start, end, OldMeldeVikAvailabilityPeriodDataModel.AvailabilityType.Available.Weekly(Price(70000))),
                "cal-1" to OldMeldeVikAvailabilityPeriodDataModel(start, end, OldMeldeVikAvailabilityPeriodDataModel.AvailabilityType.Unavailable),
            ),
            sent,
        )
    }
}
