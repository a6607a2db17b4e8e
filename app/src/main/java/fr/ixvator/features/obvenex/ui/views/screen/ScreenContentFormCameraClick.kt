/*
 * Packs a camera click into a function object that first runs the caller's callback, then hides
 * the bottom sheet.
 */
package fr.ixvator.features.obvenex.ui.views.screen

import com.fenlelia.spark.components.bottomsheet.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ScreenContentFormCameraClick(
    private val onCameraClicked: () -> Unit,
    private val coroutineScope: CoroutineScope,
    private val modalBottomSheetState: ModalBottomSheetState
) : () -> Unit {
    override fun invoke() {
        onCameraClicked()
        // Launching in the scope lets the non-suspending invoke start the suspending hide.
        coroutineScope.launch {
            hideScreenContentSheetAfterCamera(modalBottomSheetState)
        }
    }
}
