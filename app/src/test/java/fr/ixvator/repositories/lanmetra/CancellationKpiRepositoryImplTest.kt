/*
 * Tests CancellationKpiRepositoryImpl over an anonymous CancellationKPIApi built by answering,
 * whose lambda receives the purchase id. A successful answer becomes a CancellationKpi whose
 * severity follows the performance and sanction statuses. A 404 HttpException becomes
 * NotEligibleToSanctions, any other thrown exception becomes UnknownError, and a
 * CancellationException escapes the call. The last test walks through more status pairs.
 */
package fr.ixvator.repositories.lanmetra

import app.parcel.model.MessageSeverity
import fr.ixvator.domains.purchase.models.CancellationKpi
import fr.ixvator.domains.purchase.models.CancellationKpiException
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.lanmetra.entities.CancellationKPIResponse
import fr.ixvator.repositories.lanmetra.entities.KpiResponse
import java.io.IOException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Response

class CancellationKpiRepositoryImplTest {

    private fun answering(answer: (String) -> CancellationKPIResponse) = CancellationKpiRepositoryImpl(
        object : CancellationKPIApi {
            override suspend fun getProjectedKPIAfterCancellation(purchaseId: String) = answer(purchaseId)
        },
    )

    @Test
    fun `the projected kpi of the purchase is returned with its sanction status`() = runBlocking {
        // check throws if the repository passes any id but "p1", so a wrong purchase id keeps the
        // expected Success from matching.
        val repository = answering { id ->
            check(id == "p1")
            CancellationKPIResponse(KpiResponse(value = 92, type = "sent"), "average", "ok")
        }

        assertEquals(
            ResultOf.Success(CancellationKpi(92, MessageSeverity.INFO)),
            repository.getProjectedSanctionStatusAfterCancellation("p1"),
        )
    }

    @Test
    fun `a 404 means not eligible and other failures are unknown errors`() = runBlocking {
        val notFound = answering { throw HttpException(Response.error<Any>(404, "".toResponseBody())) }
        val offline = answering { throw IOException("offline") }

        assertEquals(
            ResultOf.Failure(CancellationKpiException.NotEligibleToSanctions),
            notFound.getProjectedSanctionStatusAfterCancellation("p1"),
        )
        val failure = offline.getProjectedSanctionStatusAfterCancellation("p1") as ResultOf.Failure
        assertTrue(failure.value is CancellationKpiException.UnknownError)
    }

    /**
     * The expected attribute is the assertion: the test passes only if runBlocking rethrows the
     * cancellation instead of it being returned as a Failure.
     */
    @Test(expected = CancellationException::class)
    fun `cancellation is thrown again`() {
        runBlocking { answering { throw CancellationException() }.getProjectedSanctionStatusAfterCancellation("p1") }
    }

    @Test
    fun `a pending or unknown performance is the default status, a terrible one a warning and a sanction wins`() = runBlocking {
        suspend fun status(performance: String, sanction: String) =
            (answering { CancellationKPIResponse(KpiResponse(value = 50, type = "sent"), performance, sanction) }
                .getProjectedSanctionStatusAfterCancellation("p1") as ResultOf.Success).value.projectedSanctionStatus

        // An unrecognised performance such as "new", paired with an unrecognised sanction status,
        // gives the same DEFAULT as "pending" with "ok".
        assertEquals(MessageSeverity.DEFAULT, status("pending", "ok"))
        assertEquals(MessageSeverity.DEFAULT, status("new", "unknown"))
        assertEquals(MessageSeverity.WARNING, status("terrible", "ok"))
        // "sanctioned" gives SANCTION even with a good performance, so the sanction status is
        // checked before the performance.
        assertEquals(MessageSeverity.SANCTION, status("good", "sanctioned"))
    }
}
