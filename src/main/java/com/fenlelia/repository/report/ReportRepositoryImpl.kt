/*
 * Fetches report reasons and submits reports through ReportApiService, wrapping each outcome in
 * ResultOf. Both methods share one error path: cancellation is rethrown, and any other throwable
 * becomes an ApiCallFailure that is checked against the expected body type. Fetching reasons
 * collapses every failure into ReportError.Technical. Submission maps the failure through
 * mapToDomainError, whose signature allows any ReportError.
 */
package com.fenlelia.repository.report

import com.fenlelia.domains.report.model.Report
import com.fenlelia.domains.report.model.ReportError
import com.fenlelia.domains.report.model.ReportReasons
import com.fenlelia.domains.report.repository.ReportRepository
import com.fenlelia.repository.report.api.ReportApiService
import com.fenlelia.repository.report.mapper.mapToDomainError
import com.fenlelia.repository.report.mapper.toDomainModel
import com.fenlelia.repository.report.mapper.toRequestBody
import fr.ixvator.libraries.network.entity.ApiCallFailure
import fr.ixvator.libraries.network.extensions.detectJsonDecodingExceptions
import fr.ixvator.libraries.network.extensions.toApiCallFailure
import fr.ixvator.libraries.resultof.ResultOf
import java.util.concurrent.CancellationException
import javax.inject.Inject

internal class ReportRepositoryImpl @Inject constructor(
    private val apiService: ReportApiService,
) : ReportRepository {
    override suspend fun getReportReasons(reference: String): ResultOf<ReportReasons, ReportError.Technical> {
        val reasons = try {
            apiService.getReasonsList(reference)
        } catch (e: Throwable) {
            // Cancellation must reach the caller untouched
            if (e is CancellationException) throw e
            val failure: ApiCallFailure = e.toApiCallFailure()
            // The failure's details are not used afterwards, so callers see Technical whatever
            // went wrong.
            failure.detectJsonDecodingExceptions(List::class)
            return ResultOf.Failure(ReportError.Technical)
        }
        return ResultOf.Success(reasons.toDomainModel())
    }

    /**
     * Nothing from the response is kept; success is reached only when submitReport returns without
     * throwing.
     */
    override suspend fun submitReport(report: Report): ResultOf<Unit, ReportError> {
        try {
            apiService.submitReport(report.toRequestBody())
        } catch (e: Throwable) {
            // Cancellation must reach the caller untouched
            if (e is CancellationException) throw e
            val failure: ApiCallFailure = e.toApiCallFailure()
            failure.detectJsonDecodingExceptions(Unit::class)
            // Unlike getReportReasons, here the failure's details decide which error is returned.
            return ResultOf.Failure(failure.mapToDomainError())
        }
        return ResultOf.Success(Unit)
    }
}
