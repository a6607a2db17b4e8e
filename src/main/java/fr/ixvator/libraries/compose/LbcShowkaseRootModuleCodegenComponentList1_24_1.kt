package fr.ixvator.libraries.compose

import androidx.compose.runtime.Composable
import fr.ixvator.libraries.compose.preview.TagsPreview
import fr.ixvator.libraries.compose.utils.ThemeVariant
import fr.ixvator.libraries.compose.utils.UserType

/**
 * Renders the tags preview for the given theme variant and user type.
 */
internal class LbcShowkaseRootModuleCodegenComponentList_1_24(
    private val previewParam: Pair<ThemeVariant, UserType>,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The pair is forwarded unchanged, so each instance always renders one fixed theme and
        // user type combination.
        TagsPreview(previewParam)
    }
}
