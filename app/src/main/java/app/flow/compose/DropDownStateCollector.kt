/*
 * Drives a drop-down's open state: each released press on the interaction source flips the flag,
 * and cancelled presses are skipped. It suspends until cancelled, matching the LaunchedEffect in
 * renderDropDown.
 */
package app.flow.compose

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filterIsInstance

suspend fun CoroutineScope.collectDropDownState(interactionSource: MutableInteractionSource, isExpanded: MutableState<Boolean>) {
    // Every completed press on the anchor field toggles the menu
    interactionSource.interactions.filterIsInstance<PressInteraction.Release>().collect {
        isExpanded.value = !isExpanded.value
    }
}
