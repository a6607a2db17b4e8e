/*
 * Draws one 56 dp tappable row of a category list. The row has a left group with an optional icon
 * and the label, and a right group with optional sub-category text and trailing icons. The
 * caller's flags and nullable arguments choose which parts appear. The whole row fires onClick.
 */
package fr.ixvator.features.categorypicker.ui

import androidx.annotation.DrawableRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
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
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.arrowVerticalRight
import com.fenlelia.spark.icons.shareExpand
import com.fenlelia.spark.tokens.highlight

@Composable
internal fun CategoryEntry(
    label: String,
    subCategory: String?,
    isSelected: Boolean,
    @DrawableRes iconRes: Int?,
    onClick: () -> Unit,
    showArrow: Boolean,
    modifier: Modifier = Modifier,
    showLinkIcon: Boolean = false,
    innerPadding: PaddingValues = PaddingValues(horizontal = 16.dp)
) {
    // clickable comes before padding, so the touch target and ripple cover the padded edges too.
    // SpaceBetween pushes the two inner groups to opposite ends of the fixed-height row.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(56.dp)
            .clickable(onClick = onClick)
            .padding(innerPadding),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // With no icon the 8 dp spacer is skipped too, so the label starts right at the inner
            // padding.
            if (iconRes != null) {
                Icon(
                    painter = painterResource(id = iconRes),
                    contentDescription = null,
                    tint = SparkTheme.colors.neutral,
                    size = IconSize.Small
                )
                HorizontalSpacer(8.dp)
            }
            Text(
                text = label,
                maxLines = 2,
                style = if (isSelected) {
                    SparkTheme.typography.body1.highlight
                } else {
                    SparkTheme.typography.body1
                }
            )
        }
        Row(verticalAlignment = Alignment.CenterVertically) {
            if (subCategory != null) {
                // weight(fill = false) sizes the text to its natural width when short. When long,
                // it lets the text shrink to the space left in its inner Row and ellipsize after
                // two lines instead of pushing the trailing icons out.
                Text(
                    text = subCategory,
                    modifier = Modifier.padding(start = 16.dp, end = 8.dp).weight(weight = 1f, fill = false),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = SparkTheme.typography.body2.highlight,
                )
            }
            // The link icon and the arrow are independent flags; when both are set, the link icon
            // is drawn first.
            if (showLinkIcon) {
                Icon(
                    SparkIcons.shareExpand,
                    contentDescription = null,
                    tint = SparkTheme.colors.neutral,
                    size = IconSize.Small
                )
            }
            if (showArrow) {
                Icon(
                    SparkIcons.arrowVerticalRight,
                    contentDescription = null,
                    tint = SparkTheme.colors.neutral,
                    size = IconSize.Small
                )
            }
        }
    }
}
