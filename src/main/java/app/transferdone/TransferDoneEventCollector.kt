/*
 * Collects the done screen's view model events in a coroutine launched in the given scope. A
 * Finished event closes the hosting activity, and nothing happens when the fragment has no
 * activity.
 */
package app.transferdone

import fr.ixvator.features.cyvaza.ui.transfer.done.TransferDoneFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class TransferDoneEventCollector(private val fragment: TransferDoneFragment) {

    fun CoroutineScope.collectDoneEvents() {
        launch { fragment.viewModel.events.collect { handleEvent(it) } }
    }

    private fun handleEvent(event: TransferDoneEvent) {
        when (event) {
            TransferDoneEvent.Finished -> fragment.activity?.finish()
        }
    }
}
