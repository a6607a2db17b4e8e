/*
 * Handles two kinds of input, selected by variant: a coroutine scope to launch a fragment block
 * in, or a single refund confirmation event. An event closes the activity, shows a full-screen
 * dialog or opens search results. The value is cast to the type the variant expects, so a
 * mismatched value throws ClassCastException.
 */
package app.dorvovel

import dialogs.showFullScreenDialog
import fr.ixvator.features.dorvovel.ui.confirmation.RefundConfirmationFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import launchblocks.FragmentLaunchBlock

class RefundConfirmationEventHandler(
    private val fragment: RefundConfirmationFragment,
    private val variant: Int
) : suspend (Any) -> Unit {
    override suspend fun invoke(value: Any) {
        when (variant) {
            // variant 0 runs inside the lifecycle scope, the other one handles a single event
            0 -> (value as CoroutineScope).launch(block = FragmentLaunchBlock(23, fragment))
            else -> when (val event = value as RefundConfirmationEvent) {
                is CloseConfirmation -> fragment.requireActivity().finish()
                is OpenFullScreenDialog -> showFullScreenDialog(fragment.parentFragmentManager, true)
                is OpenSearchResults -> {
                    val id = event.id
                    val navigator = fragment.searchResultsNavigator
                    // requireActivity throws if the fragment is no longer attached to an activity.
                    fragment.startActivity(navigator.newIntent(fragment.requireActivity(), id))
                    fragment.requireActivity().finish()
                }
            }
        }
    }
}
