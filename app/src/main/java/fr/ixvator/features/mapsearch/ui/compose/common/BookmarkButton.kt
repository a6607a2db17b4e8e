/*
 * Draws a 32 dp filled icon button whose icon, tint and accessibility label all follow the
 * bookmarked flag. The click goes straight to the caller, which holds the bookmarked state and
 * must update it.
 */
package fr.ixvator.features.mapsearch.ui.compose.common

import androidx.compose.foundation.layout.size
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.icons.FilledIconButton
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.icons.IconSize
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.likeFill
import com.fenlelia.spark.icons.likeOutline

import fr.ixvator.features.mapsearch.R

@Composable
internal fun BookmarkButton(bookmarked: Boolean, onClick: () -> Unit, modifier: Modifier = Modifier) {
    val icon = if (bookmarked) SparkIcons.likeFill else SparkIcons.likeOutline
    val tint = if (bookmarked) SparkTheme.colors.main else SparkTheme.colors.onSurface
    // The label names the action a tap will perform, so a bookmarked item announces removal and an
    // unbookmarked one announces adding.
    val contentDescription = if (bookmarked) {
        stringResource(id = R.string.mapsearch_bookmark_remove_from_bookmark_content_description)
    } else {
        stringResource(id = R.string.mapsearch_bookmark_add_to_bookmark_content_description)
    }

    // The container colour is the same in both states, so only the icon's own tint shows the
    // bookmarked state.
    FilledIconButton(
        onClick = onClick,
        modifier = modifier
            .size(32.dp),
        colors = IconButtonDefaults.filledIconButtonColors(
            containerColor = SparkTheme.colors.surface,
            contentColor = SparkTheme.colors.onSurface
        )
    ) {
        Icon(
            icon,
            contentDescription,
            tint = tint,
            size = IconSize.Small
        )
    }
}
