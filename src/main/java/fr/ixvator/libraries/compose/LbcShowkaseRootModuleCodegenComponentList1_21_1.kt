package fr.ixvator.libraries.compose

import androidx.compose.runtime.Composable
import fr.ixvator.libraries.compose.preview.NormalTextFieldPreview
import fr.ixvator.libraries.compose.utils.ThemeVariant
import fr.ixvator.libraries.compose.utils.UserType

/**
 * Renders the text field preview for the given theme variant and user type.
 */
internal class LbcShowkaseRootModuleCodegenComponentList_1_21(
    private val previewParam: Pair<ThemeVariant, UserType>,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The whole pair is passed as one argument, so theme variant and user type stay bundled
        // exactly as supplied.
        NormalTextFieldPreview(previewParam)
    }
}
