/*
 * Implements the report use case by handing each call straight to ReportRepository, adding no
 * checks, mapping or caching of its own.
 */
package com.fenlelia.domains.report

import com.fenlelia.domains.report.model.Report
import com.fenlelia.domains.report.model.ReportError
import com.fenlelia.domains.report.model.ReportReasons
import fr.ixvator.usecases.report.entity.ReportReference
import com.fenlelia.domains.report.repository.ReportRepository
import fr.ixvator.libraries.resultof.ResultOf
import javax.inject.Inject

class ReportUseCaseImpl @Inject constructor(
    private val repository: ReportRepository
) : ReportUseCase {

    override suspend fun getReportReasons(reference: ReportReference): ResultOf<ReportReasons, ReportError.Technical> {
        // Unwraps the reference to its value first, because the repository takes that raw value
        // rather than the ReportReference.
        return repository.getReportReasons(reference.value)
    }

    override suspend fun submitReport(report: Report): ResultOf<Unit, ReportError> =
        repository.submitReport(report)
}
