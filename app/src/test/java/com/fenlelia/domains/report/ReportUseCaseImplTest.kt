/*
 * Checks that ReportUseCaseImpl asks the repository for reasons with the reference's raw string
 * and returns the repository's result as it is. The fake records each reference string it receives
 * and answers with an empty reason list.
 */
package com.fenlelia.domains.report

import com.fenlelia.domains.report.model.Report
import com.fenlelia.domains.report.model.ReportError
import com.fenlelia.domains.report.model.ReportReasons
import com.fenlelia.domains.report.repository.ReportRepository
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.usecases.report.entity.ReportReference
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class ReportUseCaseImplTest {

    @Test
    fun `reasons are asked with the raw value of the reference`() = runBlocking {
        val asked = mutableListOf<String>()
        val repository = object : ReportRepository {
            override suspend fun getReportReasons(reference: String): ResultOf<ReportReasons, ReportError.Technical> {
                asked += reference
                return ResultOf.Success(ReportReasons(emptyList()))
            }
            // Throws if called, so fetching reasons must not submit a report.
            override suspend fun submitReport(report: Report): ResultOf<Unit, ReportError> = error("not called")
        }

        assertEquals(ResultOf.Success(ReportReasons(emptyList())), ReportUseCaseImpl(repository).getReportReasons(ReportReference.RATING_FEEDBACK))
        // RATING_FEEDBACK is sent as "rating-feedback", not as its enum name.
        assertEquals(listOf("rating-feedback"), asked)
    }
}
