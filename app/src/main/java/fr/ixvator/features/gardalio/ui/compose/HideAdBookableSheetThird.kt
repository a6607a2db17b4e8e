/*
 * Acts as a no-argument callback that, on each call, hides the ad-bookable modal bottom sheet held
 * by this instance.
 */
package fr.ixvator.features.gardalio.ui.compose

import com.fenlelia.spark.components.bottomsheet.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class HideAdBookableSheetThird(
    private val scope: CoroutineScope,
    private val adBookableModalBottomSheetState: ModalBottomSheetState,
) : () -> Unit {

    override fun invoke() {
        // Returns at once; the hide runs later inside the supplied scope.
        scope.launch {
            adBookableModalBottomSheetState.hide()
        }
    }
}
