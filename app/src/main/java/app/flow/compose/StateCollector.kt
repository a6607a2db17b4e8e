/*
 * Flips the given expanded flag once per released press from the interaction source, ignoring
 * cancelled presses. Collecting suspends until the coroutine is cancelled, so it needs a
 * long-lived coroutine.
 */
package app.flow.compose

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filterIsInstance

suspend fun CoroutineScope.collectState(interactionSource: MutableInteractionSource, isExpanded: MutableState<Boolean>) {
    // Every completed press on the anchor field toggles the menu
    interactionSource.interactions.filterIsInstance<PressInteraction.Release>().collect {
        isExpanded.value = !isExpanded.value
    }
}
