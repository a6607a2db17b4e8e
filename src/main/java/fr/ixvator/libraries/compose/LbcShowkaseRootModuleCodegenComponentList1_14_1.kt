/*
 * Stores a BrikkePreviewParam so the labelled radio button preview covering all states can be
 * rendered later with that parameter.
 */
package fr.ixvator.libraries.compose

import androidx.compose.runtime.Composable
import fr.ixvator.libraries.compose.components.toggles.AllStatesRadioButtonLabelledPreview
import fr.ixvator.libraries.compose.utils.BrikkePreviewParam

internal class LbcShowkaseRootModuleCodegenComponentList1_14_1(
    private val previewParam: BrikkePreviewParam,
) {
    @Composable
    operator fun invoke() {
        AllStatesRadioButtonLabelledPreview(previewParam)
    }
}
