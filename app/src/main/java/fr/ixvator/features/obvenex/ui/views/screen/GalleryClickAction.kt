/*
 * Runs the caller's gallery callback and then closes the modal bottom sheet, packaged as a
 * no-argument function object.
 */
package fr.ixvator.features.obvenex.ui.views.screen

import com.fenlelia.spark.components.bottomsheet.ModalBottomSheetState
import fr.ixvator.features.obvenex.ui.views.shippingpro.hideModalBottomSheet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class GalleryClickAction(
    private val onGalleryClicked: () -> Unit,
    private val coroutineScope: CoroutineScope,
    private val modalBottomSheetState: ModalBottomSheetState
) : () -> Unit {
    override fun invoke() {
        onGalleryClicked.invoke()
        // Invoke returns without waiting for the sheet to close, because hiding happens in a
        // coroutine launched on the given scope.
        coroutineScope.launch { hideModalBottomSheet(modalBottomSheetState) }
    }
}
