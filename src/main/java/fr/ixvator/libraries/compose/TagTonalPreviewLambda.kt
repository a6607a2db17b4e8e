/*
 * Wraps TagTonalPreview in a class storing one ThemeVariant and UserType pair, which invoke passes
 * through unchanged to render the preview.
 */
package fr.ixvator.libraries.compose

import androidx.compose.runtime.Composable
import fr.ixvator.libraries.compose.components.tags.TagTonalPreview
import fr.ixvator.libraries.compose.utils.ThemeVariant
import fr.ixvator.libraries.compose.utils.UserType

internal class TagTonalPreviewLambda(
    val previewParam: Pair<ThemeVariant, UserType>,
) {

    @Composable
    operator fun invoke() {
        TagTonalPreview(
            previewParam
        )
    }
}
