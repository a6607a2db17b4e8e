package app.obsadex

import app.ui.composables3.QuotationViewModel
import fr.ixvator.features.heavymachinerytransport.impl.ObsaDexTransportActivity
import fr.ixvator.features.heavymachinerytransport.impl.model.QuotationScreenState

/**
 * Exit handler for the transport screen; the kind decides whether the quotation state is checked
 * first.
 */
private class ActivityExitAction(
    private val activity: ObsaDexTransportActivity,
    private val kind: Int,
) : () -> Unit {

    override fun invoke() {
        // Any kind other than 0, 1 or 2 defers to the current quotation screen state.
        when (kind) {
            // Kinds 0 to 2 close the screen directly.
            0, 1, 2 -> activity.finish()
            else -> {
                val viewModel: QuotationViewModel = activity.viewModel
                // The when covers every screen state listed, so each state has a defined exit
                // behaviour.
                when (viewModel.screenState.value) {
                    // Form: exit the activity.
                    QuotationScreenState.Form -> {
                        activity.finish()
                    }
                    // Processing: cancel the running request and go back to the form.
                    QuotationScreenState.Processing -> {
                        // A null job means no request is running, so there is nothing to cancel.
                        viewModel.quotationUseCaseJob?.cancel()
                        // The job is cancelled before the state returns to Form, so the running
                        // request does not keep working after the form is shown again.
                        viewModel.saveScreenState(QuotationScreenState.Form)
                    }
                    // Failure/Success: Exit the activity.
                    QuotationScreenState.Failure, QuotationScreenState.Success -> {
                        activity.finish()
                    }
                }
            }
        }
    }
}
