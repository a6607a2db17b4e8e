/*
 * Renders each tag style with a text label in a padded column, once per ThemeVariant and UserType
 * pair from BrikkePreviewProvider and inside PreviewTheme. The Preview group places it with other
 * tag previews in the tooling pane.
 */
package fr.ixvator.libraries.compose.preview

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import fr.ixvator.libraries.compose.PreviewTheme
import fr.ixvator.libraries.compose.utils.BrikkePreviewProvider
import fr.ixvator.libraries.compose.utils.ThemeVariant
import fr.ixvator.libraries.compose.utils.UserType

@Preview(
    group = "Tags",
    name = "AllTags",
)
@Composable
fun TagsPreview(
    @PreviewParameter(BrikkePreviewProvider::class) param: Pair<ThemeVariant, UserType>
) = PreviewTheme(themeVariant = param.first, userType = param.second) {
    Column(modifier = Modifier.padding(Rhythm.space9)) {
        AttentionTag { Text(text = "Attention Tag") }
        // Space with Rhythm.space4 separates the tags, and the same gap repeats between every
        // pair.
        Space(Rhythm.space4)
        SellingTag { Text(text = "Selling Tag") }
        Space(Rhythm.space4)
        // InformationTag is the only tag given an argument, and isNew is false here.
        InformationTag(isNew = false) { Text(text = "Information Tag") }
        Space(Rhythm.space4)
        DefaultTag { Text(text = "Default Tag") }
        Space(Rhythm.space4)
        GreyTag { Text(text = "Grey Tag") }
    }
}
