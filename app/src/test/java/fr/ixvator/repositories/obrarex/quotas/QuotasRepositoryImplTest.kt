/*
 * Checks getStatus of the quotas repository. It forwards the category to the service and returns
 * the body as a success. An error status becomes a failure with the HttpException, and an empty
 * body becomes an IllegalArgumentException failure. A CancellationException is rethrown instead of
 * being turned into a result.
 */
package fr.ixvator.repositories.obrarex.quotas

import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.obrarex.quotas.entities.QuotasConsumptionsApiResponse
import fr.ixvator.repositories.obrarex.quotas.entities.QuotasStatusApiResponse
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Response
import java.util.concurrent.CancellationException

class QuotasRepositoryImplTest {

    private class FakeService(private val status: () -> Response<QuotasStatusApiResponse>) : QuotasApiService {
        /**
         * Holds the last category passed to getStatus, null until a call is made, so a test can
         * check the argument was forwarded.
         */
        var category: Int? = null
        override suspend fun getConsumptions(): Response<QuotasConsumptionsApiResponse> = error("not used")
        override suspend fun getStatus(category: Int): Response<QuotasStatusApiResponse> {
            this.category = category
            return status()
        }
    }

    @Test
    fun `a successful status call returns its body for the category`() = runBlocking {
        val body = QuotasStatusApiResponse(quotaConsumptions = QuotasStatusApiResponse.QuotaConsumptions(2, 5))
        val service = FakeService { Response.success(body) }

        assertEquals(ResultOf.Success(body), QuotasRepositoryImpl(service).getStatus(category = 9))
        assertEquals(9, service.category)
    }

    @Test
    fun `an error status or an empty body is a failure`() = runBlocking {
        val error = QuotasRepositoryImpl(FakeService { Response.error(503, "".toResponseBody()) }).getStatus(1)
        val empty = QuotasRepositoryImpl(FakeService { Response.success(null) }).getStatus(1)

        assertEquals(503, ((error as ResultOf.Failure).value as HttpException).code())
        assertTrue((empty as ResultOf.Failure).value is IllegalArgumentException)
    }

    @Test
    fun `a cancelled call is rethrown rather than reported`() {
        val repository = QuotasRepositoryImpl(FakeService { throw CancellationException("left") })

        // The test function itself is not wrapped in runBlocking, so the exception thrown by the
        // inner runBlocking is caught by assertThrows.
        assertThrows(CancellationException::class.java) { runBlocking { repository.getStatus(1) } }
    }
}
