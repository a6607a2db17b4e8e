/*
 * A suspending action that hides the modal bottom sheet held in the given state. It must run
 * inside a coroutine because hide suspends.
 */
package fr.ixvator.features.lanmetra.conformityvalidation.composables.conformitycontactform

import com.fenlelia.spark.components.bottomsheet.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope

private class ReasonSheetHideAction(
    private val state: ModalBottomSheetState
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        state.hide()
    }
}
