/*
 * Turns wallet cancel events from the view model into fragment navigation. The collector reads the
 * view model's channel as a flow and passes each event to onWalletCancelEvent. That function
 * either adds a confirmation fragment over the activity content or hands the wait screen to
 * waitWireTransfer. Both work on the request fragment's parent fragment manager.
 */
package app.ralrono.cancel

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.commit
import fr.ixvator.features.ralrono.ui.cancel.confirmation.WalletCancelConfirmationFragment
import fr.ixvator.features.ralrono.ui.cancel.request.WalletCancelRequestFragment
import fr.ixvator.features.ralrono.ui.cancel.wait.WalletCancelWaitFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import navigation.waitWireTransfer

/**
 * The coroutine is launched in the caller's scope, so collection stops when that scope is
 * cancelled, for example when the launcher's lifecycle block leaves the resumed state.
 */
internal fun CoroutineScope.WalletCancelEffectCollector(fragment: WalletCancelRequestFragment) = launch {
    fragment.viewModel.eventChannel.receiveAsFlow().collect {
        onWalletCancelEvent(fragment, it)
    }
}

private fun onWalletCancelEvent(
    fragment: WalletCancelRequestFragment,
    it: WalletCancelRequestState,
) {
    val fragmentManager = fragment.parentFragmentManager
    when (it) {
        is ShowCancelConfirmation -> {
            // Adding is skipped when a confirmation with this tag is already present, so repeated
            // events do not stack copies.
            if (fragmentManager.findFragmentByTag("WalletCancelConfirmationFragment") == null) {
                fragmentManager.commit {
                    add(
                        android.R.id.content,
                        WalletCancelConfirmationFragment().apply {
                            arguments = bundleOf(
                                "arg:agreement" to it.agreement,
                            )
                        },
                        "WalletCancelConfirmationFragment",
                    )
                    setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                    // The transaction goes on the back stack so that pressing back removes the
                    // confirmation.
                    addToBackStack(null)
                }
            }
        }

        is ShowWaitForWire -> {
            val isReservationPaid = it.isReservationPaid
            // The paid flag is read before the lambda, so the factory captures only that Boolean.
            waitWireTransfer(fragmentManager, android.R.id.content, "WalletCancelWaitFragment") {
                WalletCancelWaitFragment.newInstance(isReservationPaid)
            }
        }
    }
}
