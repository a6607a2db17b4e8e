/*
 * Draws one tappable category row, 56 dp tall and full width, whose left group holds an optional
 * icon and the label, and whose right group holds an optional subcategory text and optional
 * trailing icons. SpaceBetween pushes the two groups to opposite edges. The function keeps no
 * state: the caller passes the selection, the visibility flags and the tap handler on every
 * recomposition.
 */
package fr.ixvator.libraries.searchfilterscompose.categories

import androidx.annotation.DrawableRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.icons.IconSize
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.arrowVerticalRight
import com.fenlelia.spark.icons.shareExpand
import com.fenlelia.spark.tokens.highlight

@Suppress("LongParameterList")
@Composable
fun CategoryEntry(
    label: String,
    subCategory: String?,
    isSelected: Boolean,
    @DrawableRes iconRes: Int?,
    onClick: () -> Unit,
    showArrow: Boolean,
    modifier: Modifier = Modifier,
    showLinkIcon: Boolean = false,
) {
    // The clickable modifier is on the outer row, so a tap anywhere in the 56 dp strip, icons
    // included, calls onClick.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(56.dp)
            .clickable(
                onClick = onClick,
            ),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            // With a null iconRes the label starts the row, still offset by its own 8 dp start
            // padding.
            iconRes?.let {
                // The icon is decorative, with no content description, and is tinted onSurface at
                // the theme's dim2 alpha.
                Icon(
                    painter = painterResource(id = it),
                    tint = SparkTheme.colors.onSurface.copy(alpha = SparkTheme.colors.dim2),
                    contentDescription = null,
                    size = IconSize.Small,
                )
            }
            Text(
                modifier = Modifier.padding(start = 8.dp),
                maxLines = 1,
                style = if (isSelected) {
                    SparkTheme.typography.body1.highlight
                } else {
                    SparkTheme.typography.body1
                },
                text = label,
            )
        }
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            // weight(1f, fill = false) lets the subcategory take at most the width left after the
            // trailing icons in this group, so the icons stay visible. Long text wraps to two
            // lines, then ends in an ellipsis.
            subCategory?.let {
                Text(
                    modifier = Modifier
                        .padding(start = 16.dp, end = 8.dp)
                        .weight(1f, fill = false),
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis,
                    text = subCategory,
                    style = SparkTheme.typography.body2.highlight,
                )
            }
            // The link and arrow flags are independent, so both icons can show, with the link icon
            // placed before the arrow.
            if (showLinkIcon) {
                Icon(
                    sparkIcon = SparkIcons.shareExpand,
                    contentDescription = null,
                    size = IconSize.Small,
                    tint = SparkTheme.colors.neutral,
                )
            }

            if (showArrow) {
                Icon(
                    sparkIcon = SparkIcons.arrowVerticalRight,
                    contentDescription = null,
                    size = IconSize.Small,
                    tint = SparkTheme.colors.neutral,
                )
            }
        }
    }
}
