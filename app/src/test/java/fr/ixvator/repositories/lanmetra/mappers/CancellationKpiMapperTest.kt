/*
 * Checks toProjectedKPI, which turns the raw strings of a CancellationKPIResponse into the typed
 * Kpi, PerformanceStatus and SanctionStatus, and toCancellationKPIException for call failures.
 * Known values map to their enum entries, and the unrecognised ones shown fall back to
 * KpiType.AVAILABLE, PerformanceStatus.PENDING and SanctionStatus.OK. Only the 404 case gives
 * NotEligibleToSanctions; the 500 and IO failures are wrapped in UnknownError with their original
 * exception.
 */
package fr.ixvator.repositories.lanmetra.mappers

import fr.ixvator.domains.purchase.models.CancellationKpiException
import fr.ixvator.libraries.network.entity.ApiCallFailure
import fr.ixvator.repositories.lanmetra.entities.CancellationKPIResponse
import fr.ixvator.repositories.lanmetra.entities.KpiResponse
import fr.ixvator.repositories.lanmetra.entities.cancellationkpis.CancellationProjectedKpi
import fr.ixvator.repositories.lanmetra.entities.cancellationkpis.Kpi
import fr.ixvator.repositories.lanmetra.entities.cancellationkpis.KpiType
import fr.ixvator.repositories.lanmetra.entities.cancellationkpis.PerformanceStatus
import fr.ixvator.repositories.lanmetra.entities.cancellationkpis.SanctionStatus
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Response
import java.io.IOException

class CancellationKpiMapperTest {

    @Test
    fun `a projected kpi maps its value type and statuses`() {
        // Each string matches a known value, so all three map to their own enum entries.
        val response = CancellationKPIResponse(KpiResponse(12, "sent"), "bad", "to_be_in_default")

        assertEquals(
            CancellationProjectedKpi(Kpi(12, KpiType.SENT), PerformanceStatus.BAD, SanctionStatus.TO_BE_IN_DEFAULT),
            response.toProjectedKPI(),
        )
    }

    @Test
    fun `unknown server values fall back to available pending and ok`() {
        // "Sent" with a capital S is not matched as SENT, so the type match is case-sensitive and
        // falls back like the two unknown statuses.
        val response = CancellationKPIResponse(KpiResponse(3, "Sent"), "excellent", "banned")

        assertEquals(
            CancellationProjectedKpi(Kpi(3, KpiType.AVAILABLE), PerformanceStatus.PENDING, SanctionStatus.OK),
            response.toProjectedKPI(),
        )
    }

    @Test
    fun `only a not found response means not eligible to sanctions`() {
        val notFound = HttpException(Response.error<Any>(404, "".toResponseBody()))
        val serverError = HttpException(Response.error<Any>(500, "".toResponseBody()))
        val io = IOException()

        assertEquals(CancellationKpiException.NotEligibleToSanctions, ApiCallFailure.Http(notFound, 404).toCancellationKPIException())
        // The expected UnknownError holds the very exception instance that was thrown, and
        // Throwable equality is identity, so the mapping must pass the failure's own exception
        // through.
        assertEquals(CancellationKpiException.UnknownError(serverError), ApiCallFailure.Http(serverError, 500).toCancellationKPIException())
        assertEquals(CancellationKpiException.UnknownError(io), ApiCallFailure.IO(io).toCancellationKPIException())
    }
}
