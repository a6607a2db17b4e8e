/*
 * A callback whose integer id, fixed at construction, selects how an incoming event is written
 * into a shared MutableState. One instance therefore always applies the same kind of update. That
 * update either stores the event cast to a type, sets a constant, toggles a Boolean or derives a
 * value from a load result.
 */
package app.ui.screens4

import androidx.compose.runtime.MutableState
import fr.ixvator.features.dashboardproads.BeldeVikAdsStatusType
import fr.ixvator.features.obvenex.ui.pages.shipping.entities.FormatSizeUIModel
import fr.ixvator.features.obvenex.ui.pages.shipping.entities.WeightRangeUIModel
import app.ui.compose12.LoadState

class StateUpdater(
    val state: MutableState<Any?>,
    val id: Int
) : (Any?) -> Unit {
    /**
     * Casts throw ClassCastException on a wrong type; for example, id 2 needs the state to already
     * hold a Boolean. Any id not listed sets false.
     */
    override fun invoke(event: Any?) {
        when (id) {
            0 -> state.value = event as String
            1 -> state.value = false
            2 -> state.value = !(state.value as Boolean)
            // Other load states leave the value untouched, whereas id 4 writes true only for
            // Loading and false otherwise.
            3 -> if (event is LoadState.Success) {
                state.value = event.painter.intrinsicSize
            }
            4 -> state.value = event is LoadState.Loading
            5 -> state.value = event as String
            6 -> state.value = event as String
            7 -> state.value = event as Boolean
            8 -> state.value = event as WeightRangeUIModel
            9 -> state.value = event as FormatSizeUIModel
            10 -> state.value = null
            11 -> state.value = null
            12 -> state.value = !(state.value as Boolean)
            13, 14, 15, 16, 17, 18, 19, 20, 21 -> {
                // The cast only checks that the event is a String, then discards it.
                event as String
                state.value = true
            }
            22 -> state.value = event as BeldeVikAdsStatusType
            23 -> state.value = event as String
            24, 25 -> state.value = false
            // Example: "\t abc \n" becomes "abc".
            26 -> state.value = (event as String).trim('\n', '\t', ' ')
            // Only false becomes true; a true value stays true.
            27 -> if (!(state.value as Boolean)) {
                state.value = true
            }
            else -> state.value = false
        }
    }
}
