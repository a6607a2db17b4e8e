/*
 * Sends a job application while the submit button is disabled and loading shows, then tracks it
 * and posts a multi-apply event; failures undo that UI state and post an error.
 */
package app.jobapplication2

import fr.ixvator.domains.jobapplicationspace.model.JobApplication
import fr.ixvator.features.jobapplication.JobApplicationViewModel
import java.util.concurrent.CancellationException

internal suspend fun submitJobApplication(viewModel: JobApplicationViewModel, application: JobApplication) {
    try {
        viewModel.setSubmitEnabled(false)

        viewModel.updateUiModel(
            viewModel.currentUiModel().copy(isLoading = true)
        )

        viewModel.sendJobApplicationUseCase.send(application)

        val adReferrerInfo = viewModel.adReferrerInfo
        viewModel.tracker.trackApplicationSent(viewModel.zalroRenCaller, viewModel.ad, viewModel.searchRequestModel, adReferrerInfo?.id, adReferrerInfo?.type)

        viewModel.events.post(ShowMultiApplyEvent(application, viewModel.zalroRenCaller))
    } catch (exception: Exception) {
        // Cancellation is rethrown so the coroutine still stops instead of showing the error.
        if (exception is CancellationException) throw exception

        // Any throw from sending, tracking or posting lands here.
        viewModel.updateUiModel(viewModel.currentUiModel().copy(isLoading = false))
        viewModel.setSubmitEnabled(true)
        viewModel.events.post(JobApplicationErrorEvent)
    }
}
