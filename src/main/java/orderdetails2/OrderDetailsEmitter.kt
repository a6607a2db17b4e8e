/*
 * Dispatches on a case index. Most indexes emit an event for the current purchase id on the view
 * model's deliveryNoteEvents flow. Index 4 instead fetches the order details and hands the result
 * to the view model, or stores a Failure state in the saved-state handle. Because emit suspends,
 * invoke must run in a coroutine.
 */
package orderdetails2

import app.welletra.Logger2
import app.order3.ErrorResult
import app.outcome.Outcome.Failure
import app.outcome.Outcome.Success
import app.remote.RemoteApiDelegate
import kotlinx.coroutines.CoroutineScope
import fr.ixvator.features.proorderdetails.ui.entities.OrderDetailsState

private class OrderDetailsEmitter(val viewModel: OrderDetailsViewModel, val caseIndex: Int) {
    suspend operator fun invoke(scope: CoroutineScope) {
        when (caseIndex) {
            0 -> viewModel.deliveryNoteEvents.emit(CancelOrder(viewModel.args.purchaseId))
            1 -> viewModel.deliveryNoteEvents.emit(CancelOrder(viewModel.args.purchaseId))
            2 -> viewModel.deliveryNoteEvents.emit(ValidatePickUpCode(viewModel.args.purchaseId))
            3 -> viewModel.deliveryNoteEvents.emit(OpenPurchaseReturnIncident(viewModel.args.purchaseId))
            4 -> {
                // Loads the order; any failure puts the screen into the failure state
                when (val result = (viewModel.mapConfig.delegate as RemoteApiDelegate).getOrderDetails(viewModel.args.purchaseId)) {
                    is Failure -> when (val error = result.error) {
                        // Known error kinds set Failure without logging. Only UnExpectedError is
                        // logged first.
                        ErrorResult.NETWORK_ERROR, ErrorResult.BUSINESS_ERROR,
                        ErrorResult.SESSION_ERROR, ErrorResult.APP_OBSOLETE_ERROR,
                        -> viewModel.savedStateHandle["saved_state:order_details"] =
                            OrderDetailsState.Failure

                        is ErrorResult.UnExpectedError -> {
                            Logger2.getInstance().log(error.error)
                            // Uses the same key as the other error branch, so the screen sees one
                            // failure state whichever error occurred.
                            viewModel.savedStateHandle["saved_state:order_details"] =
                                OrderDetailsState.Failure
                        }
                    }
                    is Success -> viewModel.mapOrderDetails(result.value)
                }
            }
            // Carries the view model's loadingState instead of the purchase id. Indexes outside 0
            // to 5 open a fixed help page.
            5 -> viewModel.deliveryNoteEvents.emit(ShowTransactions(viewModel.loadingState))
            else -> viewModel.deliveryNoteEvents.emit(ShowUrl("https://help.example/hc/fr"))
        }
    }
}
