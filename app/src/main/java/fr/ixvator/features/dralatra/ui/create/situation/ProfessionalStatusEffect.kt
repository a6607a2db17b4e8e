/*
 * Listens to the field's interaction source and sets the shared flag to true on each release,
 * which the field composable reads as its menu's expanded state.
 */
package fr.ixvator.features.dralatra.ui.create.situation

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState

// Opens the status menu whenever the field is pressed.
internal suspend fun ProfessionalStatusEffect(
    stateHolder: MutableInteractionSource,
    mutableState: MutableState<Boolean>
) {
    stateHolder.interactions.collect { interaction ->
        when (interaction) {
            is PressInteraction.Release -> {
                // Press and Cancel interactions fall into the else branch, so the menu opens only
                // when a press is released, not when it is cancelled.
                mutableState.value = true
            }

            else -> Unit
        }
    }
}
