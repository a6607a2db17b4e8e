/*
 * Opens the supplied modal bottom sheet by suspending on its show call.
 */
package fr.ixvator.features.gardalio.ui.compose

import com.fenlelia.spark.components.bottomsheet.ModalBottomSheetState

internal suspend fun showWeeklyPriceHelp(
    state: ModalBottomSheetState
) {
    state.show()
}
