/*
 * Closes the weekly price help bottom sheet as a no-argument click callback. The hide call runs in
 * a coroutine launched on the given scope, so invoke returns at once.
 */
package fr.ixvator.features.gardalio.ui.compose

import com.fenlelia.spark.components.bottomsheet.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class WeeklyPriceHelpCloseClick(
    private val coroutineScope: CoroutineScope,
    private val weeklyPriceHelpModalBottomSheetState: ModalBottomSheetState,
) : () -> Unit {
    override fun invoke() {
        coroutineScope.launch {
            weeklyPriceHelpModalBottomSheetState.hide()
        }
    }
}
