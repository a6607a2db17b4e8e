/*
 * Reacts to the result of a host booking action. Case 0 ignores BookingHostApprovalEmpty and the
 * other case ignores BookingHostRefusalEmpty. For any other value, it writes the current selection
 * event with isBookingActionUploadInProgress cleared under the saved-state key, then passes a new
 * EmitSelectionEvent to E_2.B.
 */
package app.gardalio.ui

import Nf0.E_2
import androidx.lifecycle.m0_2
import app.booking.acceptance.BookingHostApprovalEmpty
import app.booking.acceptance.BookingHostRefusalEmpty
import app.welletra.EmitSelectionEvent
import app.welletra.MeldeVikSelectionViewModel
import fr.ixvator.features.gardalio.states.MeldeVikSelectionEventState

/**
 * Handles a booking action output: unless it is the empty output, resets the saved
 * selection event and emits a new selection event.
 */
class SelectionOutputHandler(
    val viewModel: MeldeVikSelectionViewModel,
    val caseIndex: Int
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        when (caseIndex) {
            0 -> {
                // Only the empty approval output returns early; any other value, null included,
                // goes on to the state reset.
                if (p1 is BookingHostApprovalEmpty) {
                    return Unit
                }
                val savedStateHandle = viewModel.savedStateHandle
                // When no selection event is current, currentState?.copy gives null, so null is
                // passed to savedStateHandle.e with the key.
                val currentState = viewModel.selectionEventState.state.value as MeldeVikSelectionEventState?
                savedStateHandle.e(
                    currentState?.copy(
                        isBookingActionUploadInProgress = false
                    ),
                    "savedState::selectionEvent"
                )
                // The saved state is written before EmitSelectionEvent is built; this branch gives
                // it selector 0 and the other branch gives it 1.
                E_2.B(
                    m0_2.d(viewModel),
                    null,
                    null,
                    EmitSelectionEvent(viewModel, null, 0),
                    3
                )
                return Unit
            }
            else -> {
                // This branch returns early only for the empty refusal output and otherwise
                // repeats case 0 with selector 1.
                if (p1 is BookingHostRefusalEmpty) {
                    return Unit
                }
                val savedStateHandle2 = viewModel.savedStateHandle
                val currentState2 = viewModel.selectionEventState.state.value as MeldeVikSelectionEventState?
                savedStateHandle2.e(
                    currentState2?.copy(
                        isBookingActionUploadInProgress = false
                    ),
                    "savedState::selectionEvent"
                )
                E_2.B(
                    m0_2.d(viewModel),
                    null,
                    null,
                    EmitSelectionEvent(viewModel, null, 1),
                    3
                )
                return Unit
            }
        }
    }
}
