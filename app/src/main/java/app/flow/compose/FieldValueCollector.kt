/*
 * Toggles the Boolean state on every completed press of the source, so false becomes true after
 * one release and false again after the next.
 */
package app.flow.compose

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState

suspend fun FieldValueCollector(
    holder: MutableInteractionSource,
    valueState: MutableState<Boolean>,
) {
    holder.interactions.collect { interaction ->
        if (interaction is PressInteraction.Release) {
            valueState.value = !valueState.value
        }
    }
}
