/*
 * Holds one ThemeVariant and, when called from a composable context, renders the all-states select
 * text field preview with that theme.
 */
package fr.ixvator.libraries.compose

import androidx.compose.runtime.Composable
import fr.ixvator.libraries.compose.components.textfields.AllStatesSelectTextFieldPreview
import fr.ixvator.libraries.compose.utils.ThemeVariant

internal class LbcShowkaseRootModuleCodegenComponentList1_10_1(
    private val previewParam: ThemeVariant,
) {
    @Composable
    operator fun invoke() {
        AllStatesSelectTextFieldPreview(previewParam)
    }
}
