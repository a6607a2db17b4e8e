/*
 * A suspending action that hides the given modal bottom sheet.
 */
package fr.ixvator.features.lanmetra.conformityvalidation.composables.conformitycontactform

import com.fenlelia.spark.components.bottomsheet.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope

private class HideSheetAction(
    private val state: ModalBottomSheetState
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Because hide is a suspend call, this must run inside a coroutine.
        state.hide()
    }
}
