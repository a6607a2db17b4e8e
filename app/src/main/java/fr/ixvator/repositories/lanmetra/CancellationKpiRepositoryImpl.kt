/*
 * Fetches the projected sanction status for a purchase's cancellation and narrows the API response
 * into a CancellationKpi. The repository method wraps the API call in a ResultOf and rethrows
 * coroutine cancellation. Other throwables become an ApiCallFailure and then a
 * CancellationKpiException, while a successful body goes through toProjectedKPI and then the
 * extension functions below. Those functions choose the displayed status: sanctionStatus takes
 * priority, and performanceStatus only matters when the sanction status is OK.
 */
package fr.ixvator.repositories.lanmetra

import fr.ixvator.domains.purchase.models.CancellationKpi
import fr.ixvator.domains.purchase.models.CancellationKpiException
import fr.ixvator.domains.purchase.repositories.CancellationKpiRepository
import app.parcel.model.MessageSeverity as ProjectedSanctionStatus
import fr.ixvator.libraries.network.entity.ApiCallFailure
import fr.ixvator.libraries.network.extensions.detectJsonDecodingExceptions
import fr.ixvator.libraries.network.extensions.toApiCallFailure
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.lanmetra.entities.CancellationKPIResponse
import fr.ixvator.repositories.lanmetra.entities.cancellationkpis.CancellationProjectedKpi
import fr.ixvator.repositories.lanmetra.entities.cancellationkpis.PerformanceStatus
import fr.ixvator.repositories.lanmetra.entities.cancellationkpis.SanctionStatus
import fr.ixvator.repositories.lanmetra.mappers.toCancellationKPIException
import fr.ixvator.repositories.lanmetra.mappers.toProjectedKPI
import java.util.concurrent.CancellationException
import javax.inject.Inject
import org.jetbrains.annotations.VisibleForTesting

internal class CancellationKpiRepositoryImpl @Inject constructor(
    private val apiService: CancellationKPIApi,
) : CancellationKpiRepository {
    override suspend fun getProjectedSanctionStatusAfterCancellation(purchaseId: String):
        ResultOf<CancellationKpi, CancellationKpiException> {
        // Every throwable is caught here first, cancellation included, so the checks below can
        // sort it out.
        val response: ResultOf<CancellationKPIResponse, Throwable> = try {
            ResultOf.Success(apiService.getProjectedKPIAfterCancellation(purchaseId))
        } catch (e: Throwable) {
            ResultOf.Failure(e)
        }
        // Coroutine cancellation must keep propagating instead of becoming a failure result
        if (response is ResultOf.Failure && response.value is CancellationException) {
            throw response.value
        }
        val apiResult: ResultOf<CancellationKPIResponse, ApiCallFailure> = when (response) {
            is ResultOf.Success -> ResultOf.Success(response.value)
            is ResultOf.Failure -> ResultOf.Failure(response.value.toApiCallFailure())
        }
        if (apiResult is ResultOf.Failure) {
            // Only failures are passed to detectJsonDecodingExceptions, together with the response
            // class the body was meant to decode into.
            apiResult.value.detectJsonDecodingExceptions(CancellationKPIResponse::class)
        }
        return when (apiResult) {
            is ResultOf.Success -> ResultOf.Success(apiResult.value.toProjectedKPI().toFilteredKpi())
            is ResultOf.Failure -> ResultOf.Failure(apiResult.value.toCancellationKPIException())
        }
    }
}

@VisibleForTesting
internal fun CancellationProjectedKpi.toFilteredKpi(): CancellationKpi {
    // Keeps only the KPI percentage and the derived status, and nothing else from the projected
    // KPI is carried over.
    return CancellationKpi(
        validatedOrdersPercentage = kpi.percentage,
        projectedSanctionStatus = this.toStatus(),
    )
}

@VisibleForTesting
internal fun CancellationProjectedKpi.toStatus(): ProjectedSanctionStatus {
    return when (sanctionStatus) {
        // Any sanction status other than OK yields SANCTION regardless of performance. For
        // example, a non-OK sanction with GOOD performance gives SANCTION, while OK with BAD gives
        // WARNING.
        SanctionStatus.OK -> performanceStatus.toProjectedSanctionStatus()
        else -> ProjectedSanctionStatus.SANCTION
    }
}

@VisibleForTesting
internal fun PerformanceStatus.toProjectedSanctionStatus(): ProjectedSanctionStatus {
    return when (this) {
        // The when has no else, so it must cover every PerformanceStatus, and a new constant will
        // not compile until it is mapped here. PENDING maps to DEFAULT, GOOD and AVERAGE share
        // INFO, and BAD and TERRIBLE share WARNING.
        PerformanceStatus.PENDING -> ProjectedSanctionStatus.DEFAULT
        PerformanceStatus.GOOD -> ProjectedSanctionStatus.INFO
        PerformanceStatus.AVERAGE -> ProjectedSanctionStatus.INFO
        PerformanceStatus.BAD -> ProjectedSanctionStatus.WARNING
        PerformanceStatus.TERRIBLE -> ProjectedSanctionStatus.WARNING
    }
}
