package dorranix.ui.terms

import app.config5.BundleFactory
import app.events2.SuspendDispatchLambda
import app.navigation2.BottomSheetNavigator
import fr.ixvator.features.ralrono.ui.cancel.wait.WalletCancelWaitFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Kind 0 launches the fragment's work in the given [CoroutineScope].
 * Any other kind handles a wait event: [DashboardStatsSource] sets the "result:canceled"
 * fragment result on the parent fragment manager and then dismisses the sheet through
 * [BottomSheetNavigator.dismiss]; [Badge] pops the parent back stack.
 */
class CancelResultHandler(
    private val kind: Int,
    private val event: Any,
    private val fragment: WalletCancelWaitFragment,
) {
    /**
     * Kind 0 expects event to be a CoroutineScope and any other kind an MeltaRexContent; a
     * mismatched pair fails with ClassCastException.
     */
    fun invokeSuspend() {
        when (kind) {
            0 -> {
                (event as CoroutineScope).launch(block = SuspendDispatchLambda(2, null, fragment))
            }
            else -> {
                when (event as MeltaRexContent) {
                    is DashboardStatsSource -> {
                        // The result is set before dismissing so the parent's listener receives
                        // it; -1 as request id marks the wait as canceled without a request.
                        fragment.parentFragmentManager.setFragmentResult(
                            "result:canceled",
                            BundleFactory.create("bundle_key:request_id" to -1L),
                        )
                        // Dismissal goes through the activity's fragment manager, not the parent
                        // one used for the result.
                        BottomSheetNavigator.dismiss(fragment.requireActivity().supportFragmentManager)
                    }
                    is Badge -> {
                        // Only one back stack entry is popped.
                        fragment.parentFragmentManager.popBackStack()
                    }
                }
            }
        }
    }
}
