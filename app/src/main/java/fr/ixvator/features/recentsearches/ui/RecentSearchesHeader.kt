/*
 * Draws the header above the recent searches list: a small clock icon tinted in the theme's
 * neutral colour, an 8 dp gap, then the title string from resources in highlighted body1 style.
 * The items sit in a row, start-aligned and vertically centred, and the caller's modifier is
 * applied only to that row.
 */
package fr.ixvator.features.recentsearches.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.icons.IconSize
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.clockOutline
import com.fenlelia.spark.tokens.highlight
import fr.ixvator.features.recentsearches.R

@Composable
fun RecentSearchesHeader(modifier: Modifier = Modifier) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon's content description is null because the title text beside it already says
        // what the header means.
        Icon(
            sparkIcon = SparkIcons.clockOutline,
            contentDescription = null,
            tint = SparkTheme.colors.neutral,
            size = IconSize.Small
        )
        HorizontalSpacer(width = 8.dp)
        Text(
            text = stringResource(R.string.recentsearches_keyword_recent_search_title),
            style = SparkTheme.typography.body1.highlight
        )
    }
}
