package fr.ixvator.libraries.compose

import androidx.compose.runtime.Composable
import fr.ixvator.libraries.compose.preview.MaterialWithBrikkeTypo
import fr.ixvator.libraries.compose.utils.ThemeVariant

/**
 * Renders the Material-with-Brikke typography preview for the given theme variant.
 */
internal class LbcShowkaseRootModuleCodegenComponentList_1_20(
    private val previewParam: ThemeVariant,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The stored theme variant is passed unchanged, so each instance always renders the same
        // typography preview variant.
        MaterialWithBrikkeTypo(previewParam)
    }
}
