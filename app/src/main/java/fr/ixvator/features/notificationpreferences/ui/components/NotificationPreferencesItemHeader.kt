/*
 * Draws the tappable header row of an expandable notification preferences section, with the title
 * on the left and an up or down arrow on the right. Expansion state is not kept here: the caller
 * passes isExpanded and must flip it in onExpandClick, and the arrow changes only when the caller
 * recomposes with the new value.
 */
package fr.ixvator.features.notificationpreferences.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.icons.IconSize
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.arrowHorizontalDown
import com.fenlelia.spark.icons.arrowHorizontalUp
import com.fenlelia.spark.tokens.highlight

@Composable
internal fun NotificationPreferencesItemHeader(
    title: String,
    isExpanded: Boolean,
    onExpandClick: () -> Unit,
) {
    // Remembered so the same interaction source survives recomposition; with a null indication,
    // taps anywhere on the row show no ripple or highlight.
    val interactionSource = remember { MutableInteractionSource() }
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween,
        modifier = Modifier
            .fillMaxWidth()
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = onExpandClick,
            ),
    ) {
        // weight(1f) gives the title all the width the arrow does not need, which keeps the arrow
        // at the right edge; UI tests find the title by its test tag.
        Text(
            text = title,
            color = SparkTheme.colors.onSurface,
            style = SparkTheme.typography.headline2.highlight,
            modifier = Modifier
                .weight(1f)
                .testTag("ScopeListItemHeaderTitle"),
        )

        val icon = when {
            isExpanded -> SparkIcons.arrowHorizontalUp
            else -> SparkIcons.arrowHorizontalDown
        }

        // A null content description means the open or closed state is not announced from this
        // icon.
        Icon(
            sparkIcon = icon,
            contentDescription = null,
            tint = SparkTheme.colors.neutral,
            size = IconSize.Small,
        )
    }
}
