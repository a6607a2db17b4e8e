/*
 * Draws a tag whose colors default to TagDefaults.filledColors, which gives a primary background
 * with onPrimary content. TagFilled hands its modifier, colors and row-scoped content straight to
 * BrikkeTag and passes a null border size. The preview below shows three tag layouts inside
 * PreviewTheme: text only, a leading icon, and a trailing icon.
 */
package fr.ixvator.libraries.compose.components.tags

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import fr.ixvator.libraries.compose.ExperimentalBrikkeApi
import fr.ixvator.libraries.compose.PreviewTheme
import fr.ixvator.libraries.compose.utils.BrikkePreviewProvider
import fr.ixvator.libraries.compose.utils.ThemeVariant
import fr.ixvator.libraries.compose.utils.UserType

/**
 * Tags are used to categories to a specific class
 *
 * @param modifier the [Modifier] to be applied to this tag
 * @param colors the color containing the color of the background, and the content.
 * @param content the content shown in the tag
 */
@ExperimentalBrikkeApi
@Composable
fun TagFilled(
    modifier: Modifier = Modifier,
    colors: TagColors = TagDefaults.filledColors(),
    content: @Composable RowScope.() -> Unit
) {
    // The border size is fixed to null here, so callers of TagFilled can change the colors and
    // content but not the border.
    BrikkeTag(
        modifier = modifier,
        colors = colors,
        borderSize = null,
        content = content
    )
}

/**
 * Runs once for each ThemeVariant and UserType pair that BrikkePreviewProvider supplies.
 */
@Preview(group = "Tags")
@Composable
fun TagFilledPreview(
    @PreviewParameter(BrikkePreviewProvider::class)
    param: Pair<ThemeVariant, UserType>,
) {
    // The pair holds the variant first and the user type second, so the two are read in the
    // opposite order to the named arguments.
    PreviewTheme(userType = param.second, variant = param.first) {
        DefaultLayout(title = "Filled:") {
            DefaultColumn {
                TagFilled {
                    Text(text = "Display Name ")
                }
                // In the leading-icon layout, the 4 dp start padding on the text puts a gap after
                // the 16 dp icon.
                TagFilled {
                    Icon(
                        modifier = Modifier.size(TagDefaults.LeadingIconSize),
                        imageVector = Icons.Filled.Check,
                        contentDescription = "",
                    )
                    Text(modifier = Modifier.padding(start = 4.dp), text = "Display Name ")
                }
                // In the trailing-icon layout the text has no padding, so the only space before
                // the icon is the trailing space inside the string.
                TagFilled {
                    Text(text = "Display Name ")
                    Icon(
                        modifier = Modifier.size(TagDefaults.LeadingIconSize),
                        imageVector = Icons.Filled.Check,
                        contentDescription = "",
                    )
                }
            }
        }
    }
}
