/*
 * Holds one ThemeVariant and, when invoked from a composable context, renders the Material3
 * preview using Brikke typography.
 */
package fr.ixvator.libraries.compose

import androidx.compose.runtime.Composable
import fr.ixvator.libraries.compose.preview.Material3WithBrikkeTypo
import fr.ixvator.libraries.compose.utils.ThemeVariant

internal class LbcShowkaseRootModuleCodegenComponentList1_19_1(
    private val previewParam: ThemeVariant,
) {
    @Composable
    operator fun invoke() {
        Material3WithBrikkeTypo(previewParam)
    }
}
