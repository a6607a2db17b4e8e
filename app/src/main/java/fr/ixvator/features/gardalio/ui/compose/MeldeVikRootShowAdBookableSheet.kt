/*
 * Suspends while the given modal sheet state is shown, so it must be called from a coroutine.
 */
package fr.ixvator.features.gardalio.ui.compose

import com.fenlelia.spark.components.bottomsheet.ModalBottomSheetState

internal suspend fun showAdBookableSheet(
    adBookableModalBottomSheetState: ModalBottomSheetState
) {
    adBookableModalBottomSheetState.show()
}
