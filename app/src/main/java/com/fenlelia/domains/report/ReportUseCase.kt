/*
 * Suspending contract for loading report reasons and submitting a report, each wrapping its
 * outcome in ResultOf.
 */
package com.fenlelia.domains.report

import com.fenlelia.domains.report.model.Report
import com.fenlelia.domains.report.model.ReportError
import com.fenlelia.domains.report.model.ReportReasons
import fr.ixvator.usecases.report.entity.ReportReference
import fr.ixvator.libraries.resultof.ResultOf

interface ReportUseCase {

    suspend fun getReportReasons(reference: ReportReference): ResultOf<ReportReasons, ReportError.Technical>

    /**
     * Unlike reason loading, a failure here may be AlreadySentError as well as Technical.
     */
    suspend fun submitReport(
        report: Report
    ): ResultOf<Unit, ReportError>
}
