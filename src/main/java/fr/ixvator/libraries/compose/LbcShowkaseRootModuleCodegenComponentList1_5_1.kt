package fr.ixvator.libraries.compose

import androidx.compose.runtime.Composable
import fr.ixvator.libraries.compose.components.buttons.TextPreview
import fr.ixvator.libraries.compose.utils.ThemeVariant

/**
 * Renders the text button preview for the given theme variant.
 */
internal class LbcShowkaseRootModuleCodegenComponentList_1_5(
    private val previewParam: ThemeVariant,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Only a theme variant is passed here; this preview takes no user type.
        TextPreview(previewParam)
    }
}
