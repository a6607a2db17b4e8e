/*
 * Flips a shared expanded flag on each released press from an interaction source, while cancelled
 * presses leave it alone. Collection suspends until its coroutine is cancelled, so
 * renderAvailabilityDropDown runs it in a LaunchedEffect.
 */
package app.flow.compose

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filterIsInstance

suspend fun CoroutineScope.collectDeadlineState(interactionSource: MutableInteractionSource, isExpanded: MutableState<Boolean>) {
    // Every completed press on the anchor field toggles the menu
    interactionSource.interactions.filterIsInstance<PressInteraction.Release>().collect {
        isExpanded.value = !isExpanded.value
    }
}
