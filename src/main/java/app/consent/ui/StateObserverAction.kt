/*
 * Zero-argument callback that advances a renewal flow from the current Compose state. Idle asks
 * the view model to update the renewal state, and Pending sets the view model's stateFlow to Done.
 */
package app.consent.ui

import androidx.compose.runtime.MutableState
import app.coroutine9.RenewalState
import app.renewal.RenewalStatus
import app.coroutine9.RenewalViewModel

class StateObserverAction(
    private val viewModel: RenewalViewModel,
    private val state: MutableState<RenewalState>,
    private val index: Int
) : () -> Unit {
    override fun invoke() {
        // Any other state value, Done included, leaves the view model untouched.
        if (index == 0) {
            val value = state.value
            if (value == RenewalStatus.Idle) {
                viewModel.updateRenewalState()
            } else if (value == RenewalStatus.Pending) {
                viewModel.stateFlow.value = RenewalStatus.Done
            }
        } else {
            val value2 = state.value
            if (value2 == RenewalStatus.Idle) {
                viewModel.updateRenewalState()
            } else if (value2 == RenewalStatus.Pending) {
                viewModel.stateFlow.value = RenewalStatus.Done
            }
        }
    }
}
