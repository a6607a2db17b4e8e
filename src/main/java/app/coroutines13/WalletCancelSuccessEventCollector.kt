/*
 * Turns view-model events into fragment actions. A coroutine drains the view model's event
 * channel. A success hands the request id back through a fragment result and closes the screen,
 * and an error shows a full-screen generic modal.
 */
package app.coroutines13

import androidx.fragment.app.setFragmentResult
import app.config5.BundleFactory
import app.errormodal.ErrorModalStyle
import app.modal.showGenericErrorModal
import app.navigation.close
import fr.ixvator.features.ralrono.ui.cancel.success.WalletCancelSuccessFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class WalletCancelSuccessEventCollector(
    private val fragment: WalletCancelSuccessFragment,
) {
    /**
     * Returns at once, and collection lasts as long as the scope. Each channel element reaches
     * only one collector, so launching twice would split the events.
     */
    fun launchIn(scope: CoroutineScope) {
        with(fragment) {
            scope.launch {
                viewModel.eventChannel
                    .receiveAsFlow()
                    .collect { event -> handle(event) }
            }
        }
    }

    private suspend fun handle(event: VehicleAdsEvent) {
        when (event) {
            is ShowVehicleAds -> {
                with(fragment) {
                    val result = BundleFactory(
                        "bundle_key:request_id" to event.requestId,
                    )
                    // The result is set under "result:canceled" before the close, so a listener
                    // for that key receives the request id.
                    setFragmentResult("result:canceled", result)
                    requireActivity().supportFragmentManager.close()
                }
            }
            is ShowGenericError -> {
                // The screen stays open behind the modal.
                fragment.parentFragmentManager.showGenericErrorModal(true, errorModalStyle = ErrorModalStyle.FullScreen)
            }
        }
    }
}
