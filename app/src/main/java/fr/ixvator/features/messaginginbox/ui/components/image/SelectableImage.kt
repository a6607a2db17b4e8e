/*
 * Renders a 64dp conversation thumbnail that drops to half opacity when deleted and shows a
 * circular check badge near its bottom-end corner when selected. SelectableImage loads the picture
 * from a URL and stacks the badge over it inside a Box, while CheckBackground draws the badge on
 * its own. An empty URL becomes null before loading, so a blank URL and a missing one reach the
 * image component the same way.
 */
package fr.ixvator.features.messaginginbox.ui.components.image

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.ZeroCornerSize
import androidx.compose.animation.Crossfade
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.icons.IconSize
import com.fenlelia.spark.components.image.Image
import fr.ixvator.features.messaginginbox.R

/**
 * Holds no state of its own: callers pass the deleted and selected flags, and each change to
 * selected recomposes this with a new target for Crossfade.
 */
@Composable
internal fun SelectableImage(
    imageUrl: String?,
    deleted: Boolean,
    selected: Boolean,
    modifier: Modifier = Modifier
) {
    Box(modifier = modifier) {
        // Only the bottom-start corner is squared off; the others keep the theme's small rounding.
        // A null contentDescription leaves the thumbnail unlabeled for screen readers.
        Image(
            model = imageUrl?.ifEmpty { null },
            contentScale = ContentScale.Crop,
            contentDescription = null,
            modifier = Modifier
                .alpha(if (deleted) 0.5f else 1f)
                .size(64.dp)
                .clip(shape = SparkTheme.shapes.small.copy(bottomStart = ZeroCornerSize))
                .testTag("ImageLoader")
        )

        // Crossfade fades the check mark in and out as selection changes. The 4dp offset pushes
        // the badge past the thumbnail's bottom-end corner.
        Crossfade(
            targetState = selected,
            modifier = Modifier
                .align(Alignment.BottomEnd)
                .offset(x = 4.dp, y = 4.dp)
        ) { isSelected ->
            if (isSelected) {
                // When unselected nothing is emitted, so Crossfade fades between the badge and
                // empty content.
                CheckBackground()
            }
        }
    }
}

/**
 * This is a 20dp circular badge in the theme's main color, with a toggle icon labeled for
 * accessibility as the selected-conversation marker.
 */
@Composable
internal fun CheckBackground(modifier: Modifier = Modifier) {
    Box(
        contentAlignment = Alignment.Center,
        modifier = modifier
            .size(20.dp)
            .clip(shape = CircleShape)
            .background(color = SparkTheme.colors.main)
    ) {
        // The onMain tint keeps the toggle glyph visible against the main-color circle behind it.
        Icon(
            painter = painterResource(id = R.drawable.inbox_ic_toggle),
            contentDescription = stringResource(id = R.string.inbox_selected_conversation_icon_a11y),
            tint = SparkTheme.colors.onMain,
            modifier = Modifier
                .background(color = SparkTheme.colors.main)
                .clip(shape = CircleShape),
            size = IconSize.Small
        )
    }
}
