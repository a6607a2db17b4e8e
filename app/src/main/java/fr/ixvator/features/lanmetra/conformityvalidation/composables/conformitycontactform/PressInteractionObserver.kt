/*
 * A suspending task that watches an interaction stream and shows the bottom sheet each time a
 * press is released. It passes every interaction to PressReleaseShowAction, which decides whether
 * to act.
 */
package fr.ixvator.features.lanmetra.conformityvalidation.composables.conformitycontactform

import androidx.compose.foundation.interaction.MutableInteractionSource
import com.fenlelia.spark.components.bottomsheet.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

private class PressInteractionObserver(
    private val interactionSource: MutableInteractionSource,
    private val state: ModalBottomSheetState
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // collectLatest cancels a show that has not finished when a newer interaction arrives.
        // This call suspends for as long as the collection lasts.
        interactionSource.interactions.collectLatest(PressReleaseShowAction(state))
    }
}
