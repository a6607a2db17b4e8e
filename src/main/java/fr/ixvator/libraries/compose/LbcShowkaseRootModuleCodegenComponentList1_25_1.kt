package fr.ixvator.libraries.compose

import androidx.compose.runtime.Composable
import fr.ixvator.libraries.compose.tokens.EmphasePreview
import fr.ixvator.libraries.compose.utils.ThemeVariant

/**
 * Renders the content color emphasis preview for the given theme variant.
 */
internal class LbcShowkaseRootModuleCodegenComponentList_1_25(
    private val previewParam: ThemeVariant,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Only a theme variant is passed here; this preview takes no user type.
        EmphasePreview(previewParam)
    }
}
