/*
 * Checks the bookable-status use case over a fake repository that returns a given result and logs
 * every ad id with the status it was asked to set. Enabling must ask for true and turn the
 * repository's unknown error into the domain unknown error.
 */
package fr.ixvator.usecases.gardalio

import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.bookingmanagement.ModifyMeldeVikStatusRepository
import fr.ixvator.repositories.bookingmanagement.models.ModifyCalendarStatusError
import fr.ixvator.usecases.gardalio.exceptions.ModifyMeldeVikBookableStatusError
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class ModifyMeldeVikBookableStatusUseCaseImplTest {
    private val sent = mutableListOf<Pair<String, Boolean>>()

    private fun useCase(result: ResultOf<Unit, ModifyCalendarStatusError>) =
        ModifyMeldeVikBookableStatusUseCaseImpl(object : ModifyMeldeVikStatusRepository {
            override suspend fun modifyBookableStatus(adId: String, isBookable: Boolean) =
                result.also { sent += adId to isBookable }
        })

    @Test
    fun `enabling asks for a bookable ad and a repository failure becomes the domain error`() = runBlocking {
        assertEquals(ResultOf.Success(Unit), useCase(ResultOf.Success(Unit)).enableBookable("ad1"))
        assertEquals(
            ResultOf.Failure(ModifyMeldeVikBookableStatusError.Unknown),
            useCase(ResultOf.Failure(ModifyCalendarStatusError.Unknown)).enableBookable("ad2"),
        )
        // Both calls sent true, including the one that failed, and each sent its own ad id.
        assertEquals(listOf("ad1" to true, "ad2" to true), sent)
    }
}
