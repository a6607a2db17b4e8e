/*
 * Drives the refund activity in two roles, chosen by kind. With kind 0 it receives the coroutine
 * scope from repeatOnLifecycle and launches SuspendStateMachine(21, activity) in it, so that job
 * stops when the scope is cancelled. With any other kind it receives a single Marker and updates
 * the screen: NoOpMarkerImpl opens a full-screen generic error modal. The two refund markers
 * replace the fragment in the activity's content container with one built by
 * RefundFragmentFactory.
 */
package app.ui.coroutines

import app.errormodal.ErrorModalStyle
import app.marker.Marker
import app.marker.NoOpMarkerImpl
import app.marker.ShowRefundConfirmed
import app.marker.ShowRefundForm
import app.navigation2.BottomSheetNavigator
import app.ui.content.SuspendStateMachine
import app.ui.support.DissociateAccountUi
import fr.ixvator.features.dorvovel.ui.RefundActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Kind 0 runs inside a coroutine scope and starts the event collection,
// any other kind reacts to a single refund event.
class RefundStateHandler(
    private val activity: RefundActivity,
    private val kind: Int
) : suspend (Any) -> Unit {

    override suspend fun invoke(value: Any) {
        when (kind) {
            0 -> {
                // Kind 0 requires a CoroutineScope here; any other value throws
                // ClassCastException.
                val coroutineScope = value as CoroutineScope
                coroutineScope.launch(block = SuspendStateMachine(21, activity))
            }
            else -> {
                // Non-Marker values throw ClassCastException, and markers of other types fall
                // through with no change to the screen.
                val marker = value as Marker
                val fm = activity.supportFragmentManager
                when (marker) {
                    is NoOpMarkerImpl -> {
                        DissociateAccountUi.showGenericErrorModal(
                            fm, true, ErrorModalStyle.FullScreen, null
                        )
                    }
                    is ShowRefundConfirmed -> {
                        // android.R.id.content is the activity's root content view, so the new
                        // fragment replaces whatever currently fills the screen; the tag names the
                        // fragment class.
                        BottomSheetNavigator.replaceFragment(
                            fm,
                            android.R.id.content,
                            "RefundConfirmationFragment",
                            false,
                            RefundFragmentFactory(
                                marker.agreement, marker.isWarrantyRefund, 1
                            )
                        )
                    }
                    is ShowRefundForm -> {
                        BottomSheetNavigator.replaceFragment(
                            fm,
                            android.R.id.content,
                            "RefundFormFragment",
                            false,
                            RefundFragmentFactory(
                                marker.agreement, marker.isWarrantyRefund, 0
                            )
                        )
                    }
                }
            }
        }
    }
}
