/*
 * Declares suspending operations to load the report reasons for a reference and to submit a
 * report.
 */
package com.fenlelia.domains.report.repository

import com.fenlelia.domains.report.model.Report
import com.fenlelia.domains.report.model.ReportError
import com.fenlelia.domains.report.model.ReportReasons
import fr.ixvator.libraries.resultof.ResultOf

interface ReportRepository {
    suspend fun getReportReasons(reference: String): ResultOf<ReportReasons, ReportError.Technical>
    /**
     * Unlike loading reasons, submission may fail with any ReportError, not only Technical.
     */
    suspend fun submitReport(report: Report): ResultOf<Unit, ReportError>
}
