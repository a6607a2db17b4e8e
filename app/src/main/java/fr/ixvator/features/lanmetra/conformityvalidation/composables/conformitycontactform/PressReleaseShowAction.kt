/*
 * Handles one interaction at a time and opens the modal bottom sheet only when a press is
 * released.
 */
package fr.ixvator.features.lanmetra.conformityvalidation.composables.conformitycontactform

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import com.fenlelia.spark.components.bottomsheet.ModalBottomSheetState

internal class PressReleaseShowAction(
    private val state: ModalBottomSheetState
) : suspend (Interaction) -> Unit {
    override suspend fun invoke(interaction: Interaction) {
        // Press and Cancel interactions are ignored, so a cancelled press never shows the sheet.
        if (interaction is PressInteraction.Release) state.show()
    }
}
