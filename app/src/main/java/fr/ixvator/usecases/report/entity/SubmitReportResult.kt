/*
 * Submission outcome: Success, or AlreadyReported or Failure, each carrying a nullable message.
 */
package fr.ixvator.usecases.report.entity

sealed class SubmitReportResult {
    object Success : SubmitReportResult()
    data class AlreadyReported(val message: String?) : SubmitReportResult()
    data class Failure(val message: String?) : SubmitReportResult()
}
