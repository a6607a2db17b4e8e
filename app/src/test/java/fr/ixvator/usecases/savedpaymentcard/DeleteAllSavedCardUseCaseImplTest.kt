/*
 * Checks how deleting all saved payment cards turns the HTTP answer into a result. It runs the
 * real use case and repository over a hand-written API service that returns a fixed Retrofit
 * response. Only the delete call is answered; getLastStoredCard throws, so any use of it during
 * deletion ends the run with an exception.
 */
package fr.ixvator.usecases.savedpaymentcard

import fr.ixvator.repositories.savedpaymentcard.PaymentCardApiService
import fr.ixvator.repositories.savedpaymentcard.SavedCardRepositoryImpl
import fr.ixvator.repositories.savedpaymentcard.model.LastStoredCardResponse
import fr.ixvator.usecases.savedpaymentcard.model.CardsDeletionResult
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.Response

class DeleteAllSavedCardUseCaseImplTest {

    private fun useCase(deletion: Response<Unit>) = DeleteAllSavedCardUseCaseImpl(
        SavedCardRepositoryImpl(object : PaymentCardApiService {
            override suspend fun deleteAllCards() = deletion
            override suspend fun getLastStoredCard(): LastStoredCardResponse = throw UnsupportedOperationException()
        })
    )

    @Test
    fun `the saved cards are deleted on a no content answer, any other status is an error`() = runBlocking {
        // Response.success(Unit) carries status 200, so the second case shows that a success other
        // than 204 still gives Error, just as a 500 does.
        assertEquals(CardsDeletionResult.Done, useCase(Response.success(204, Unit)).deleteAllCards())
        assertEquals(CardsDeletionResult.Error, useCase(Response.success(Unit)).deleteAllCards())
        assertEquals(CardsDeletionResult.Error, useCase(Response.error(500, "".toResponseBody())).deleteAllCards())
    }
}
