/*
 * Drives the bottom sheet from selectionState when run as a suspend step. It calls e() on
 * service.a when there is no state and calls b() or g() otherwise.
 */
package app.gardalio.ui

import E0.P_2
import androidx.compose.runtime.MutableState
import Nf0.B_2
import fr.ixvator.features.gardalio.states.MeldeVikSelectionEventState
import fr.ixvator.features.gardalio.states.MeldeVikSelectionFreeState

/** Hides, shows or partially expands the bottom sheet depending on the current selection state. */
class SelectionStateSuspendLambda(
    val service: P_2,
    val selectionState: MutableState<Any?>,
    val caseIndex: Int
) {

    suspend fun invoke(p1: B_2) {
        when (caseIndex) {
            0 -> {
                // The nullable cast accepts null, but a non-null value of another type throws
                // ClassCastException.
                if ((selectionState.value as MeldeVikSelectionEventState?) == null) {
                    service.a.e()
                } else {
                    service.a.b()
                }
            }
            else -> {
                if ((selectionState.value as MeldeVikSelectionFreeState?) == null) {
                    service.a.e()
                    return
                }
                val currentState = selectionState.value as MeldeVikSelectionFreeState?
                if (currentState != null && currentState.isSheetExpanded) {
                    // A free state calls b() only when isSheetExpanded is true and calls g()
                    // otherwise.
                    service.a.b()
                } else {
                    service.a.g()
                }
            }
        }
    }
}
