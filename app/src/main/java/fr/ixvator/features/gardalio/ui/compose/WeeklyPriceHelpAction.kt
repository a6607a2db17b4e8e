/*
 * Wraps showWeeklyPriceHelp in a plain callback that launches it in the given scope, so
 * non-suspending handlers can open the sheet.
 */
package fr.ixvator.features.gardalio.ui.compose

import com.fenlelia.spark.components.bottomsheet.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private fun weeklyPriceHelpAction(
    scope: CoroutineScope,
    state: ModalBottomSheetState
): () -> Unit = {
    scope.launch {
        showWeeklyPriceHelp(state)
    }
    Unit
}
