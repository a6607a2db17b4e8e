/*
 * Turns showing the filter sheet into a no-argument function, so it can be handed over as a click
 * callback.
 */
package fr.ixvator.features.melvania.ui.compose.bookings

import com.fenlelia.spark.components.bottomsheet.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Suppress("MemberNameEqualsClassName")
private class ShowFilterBottomSheetAction(
    private val coroutineScope: CoroutineScope,
    private val filterBottomSheetState: ModalBottomSheetState
) : () -> Unit {
    override fun invoke() {
        // invoke returns once the coroutine is launched, and each call starts its own show()
        // coroutine.
        coroutineScope.launch {
            filterBottomSheetState.show()
        }
    }
}
