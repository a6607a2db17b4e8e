package fr.ixvator.usecases.gardalio

import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.bookingmanagement.ModifyMeldeVikStatusRepository
import fr.ixvator.repositories.bookingmanagement.models.ModifyCalendarStatusError
import fr.ixvator.usecases.gardalio.exceptions.ModifyMeldeVikBookableStatusError
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class ModifyMeldeVikBookableStatusUseCaseImplTest {

    @Test
    fun `enabling asks to make the ad bookable and a failure becomes the domain error`() = runBlocking {
        val sent = mutableListOf<Pair<String, Boolean>>()
        var answer: ResultOf<Unit, ModifyCalendarStatusError> = ResultOf.Success(Unit)
        val useCase = ModifyMeldeVikBookableStatusUseCaseImpl(object : ModifyMeldeVikStatusRepository {
            override suspend fun modifyBookableStatus(adId: String, isBookable: Boolean) = answer.also { sent += adId to isBookable }
        })

        assertEquals(ResultOf.Success(Unit), useCase.enableBookable("ad-1"))
        answer = ResultOf.Failure(ModifyCalendarStatusError.Unknown)
        assertEquals(ResultOf.Failure(ModifyMeldeVikBookableStatusError.Unknown), useCase.enableBookable("ad-2"))
        assertEquals(listOf("ad-1" to true, "ad-2" to true), sent)
    }
}
