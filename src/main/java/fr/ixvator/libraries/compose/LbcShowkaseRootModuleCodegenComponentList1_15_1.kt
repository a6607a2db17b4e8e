/*
 * Wraps one BrikkePreviewParam; calling the instance inside a composition renders the all-states
 * radio button preview with that parameter.
 */
package fr.ixvator.libraries.compose

import androidx.compose.runtime.Composable
import fr.ixvator.libraries.compose.components.toggles.AllStatesRadioButtonPreview
import fr.ixvator.libraries.compose.utils.BrikkePreviewParam

internal class LbcShowkaseRootModuleCodegenComponentList1_15_1(
    private val previewParam: BrikkePreviewParam,
) {
    @Composable
    operator fun invoke() {
        AllStatesRadioButtonPreview(previewParam)
    }
}
