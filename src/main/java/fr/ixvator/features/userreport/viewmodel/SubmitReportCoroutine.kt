/*
 * Runs one report request through the view model's reportRepository and turns the outcome into a
 * submit state and a tracker event, all through the view model it holds.
 */
package fr.ixvator.features.userreport.viewmodel

import actions4.ConfirmationAction
import actions4.ErrorAction
import app.outcome.Outcome.Failure
import app.outcome.Outcome.Success
import report.AlreadyReportedError
import report.ReportRequest

internal class SubmitReportCoroutine(
    private val viewModel: UserReportViewModel,
    val report: ReportRequest
) {

    suspend operator fun invoke() {
        val result = viewModel.reportRepository.M(report)

        when (result) {
            is Success -> {
                viewModel.setSubmitReportState(SubmitReportEvent.Success)
                viewModel.tracker.trackReportCommentary(ConfirmationAction)
            }

            is Failure -> {
                // Only AlreadyReportedError changes the submit state; any other failure leaves the
                // state as it was and only sends ErrorAction.
                if (result.error is AlreadyReportedError) {
                    viewModel.setSubmitReportState(SubmitReportEvent.AlreadyReported)
                }
                viewModel.tracker.trackReportCommentary(ErrorAction)
            }
        }
    }
}
