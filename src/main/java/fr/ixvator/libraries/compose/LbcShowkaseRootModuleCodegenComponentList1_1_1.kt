/*
 * Holds one ThemeVariant and, when invoked from a composable context, renders the bottom sheet
 * drag handle preview.
 */
package fr.ixvator.libraries.compose

import androidx.compose.runtime.Composable
import fr.ixvator.libraries.compose.components.bottomsheet.PreviewDragHandle
import fr.ixvator.libraries.compose.utils.ThemeVariant

internal class LbcShowkaseRootModuleCodegenComponentList1_1_1(
    private val previewParam: ThemeVariant,
) {
    @Composable
    operator fun invoke() {
        PreviewDragHandle(previewParam)
    }
}
