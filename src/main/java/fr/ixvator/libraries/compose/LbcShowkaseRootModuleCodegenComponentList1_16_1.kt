/*
 * Stores a BrikkePreviewParam so the labelled switch preview covering all states can be rendered
 * later with that exact parameter.
 */
package fr.ixvator.libraries.compose

import androidx.compose.runtime.Composable
import fr.ixvator.libraries.compose.components.toggles.AllStatesSwitchLabelledPreview
import fr.ixvator.libraries.compose.utils.BrikkePreviewParam

internal class LbcShowkaseRootModuleCodegenComponentList1_16_1(
    private val previewParam: BrikkePreviewParam,
) {
    @Composable
    operator fun invoke() {
        AllStatesSwitchLabelledPreview(previewParam)
    }
}
