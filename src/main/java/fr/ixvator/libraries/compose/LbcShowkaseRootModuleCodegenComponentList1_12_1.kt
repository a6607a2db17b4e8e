/*
 * Stores a BrikkePreviewParam so the labelled checkbox preview covering all states can be rendered
 * later with exactly that parameter.
 */
package fr.ixvator.libraries.compose

import androidx.compose.runtime.Composable
import fr.ixvator.libraries.compose.components.toggles.AllStatesCheckBoxLabelledPreview
import fr.ixvator.libraries.compose.utils.BrikkePreviewParam

internal class LbcShowkaseRootModuleCodegenComponentList1_12_1(
    private val previewParam: BrikkePreviewParam,
) {
    @Composable
    operator fun invoke() {
        AllStatesCheckBoxLabelledPreview(previewParam)
    }
}
