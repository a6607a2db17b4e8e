/*
 * Checks getConsumptions of the quotas repository against a stub service whose lambda decides each
 * response. A body becomes a success, and an error status becomes a failure holding the
 * HttpException. An exception thrown by the call becomes a failure holding that same exception,
 * except CancellationException, which is rethrown so coroutine cancellation still propagates.
 */
package fr.ixvator.repositories.obrarex.quotas

import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.obrarex.quotas.entities.QuotasConsumptionsApiResponse
import fr.ixvator.repositories.obrarex.quotas.entities.QuotasStatusApiResponse
import java.io.IOException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Response

class QuotasRepositoryImplGetConsumptionsTest {

    private class FakeService(private val consumptions: () -> Response<QuotasConsumptionsApiResponse>) : QuotasApiService {
        override suspend fun getConsumptions(): Response<QuotasConsumptionsApiResponse> = consumptions()
        /**
         * getStatus plays no part in these tests and fails if it is ever reached.
         */
        override suspend fun getStatus(category: Int): Response<QuotasStatusApiResponse> = error("not used")
    }

    @Test
    fun `the consumptions body is returned, and an error status is a failure with its http code`() = runBlocking {
        val body = QuotasConsumptionsApiResponse(
            slotConsumptions = listOf(
                QuotasConsumptionsApiResponse.Consumptions(QuotasConsumptionsApiResponse.Consumptions.Group(listOf(9), current = 2, limit = 5)),
            ),
        )

        assertEquals(ResultOf.Success(body), QuotasRepositoryImpl(FakeService { Response.success(body) }).getConsumptions())

        val error = QuotasRepositoryImpl(FakeService { Response.error(401, "".toResponseBody()) }).getConsumptions()
        assertEquals(401, ((error as ResultOf.Failure).value as HttpException).code())
    }

    @Test
    fun `a consumptions call that cannot be sent fails with its error and a cancelled one is rethrown`() {
        val offline = IOException("offline")
        // Equality holds because the failure carries the very exception instance the stub threw.
        assertEquals(ResultOf.Failure(offline), runBlocking { QuotasRepositoryImpl(FakeService { throw offline }).getConsumptions() })
        // runBlocking sits inside the assertThrows lambda, so the rethrown cancellation escapes it
        // and reaches the assertion.
        assertThrows(CancellationException::class.java) {
            runBlocking { QuotasRepositoryImpl(FakeService { throw CancellationException() }).getConsumptions() }
        }
    }
}
