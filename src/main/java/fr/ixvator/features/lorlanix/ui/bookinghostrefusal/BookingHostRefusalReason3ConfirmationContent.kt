/*
 * Shows a fixed confirmation block: two stacked action rows, then an informational note, all
 * filling the caller's width. `ActionItem` lays out a shaped icon, weighted text and a trailing
 * element. Whether its `onClick` is null decides both whether the row responds to taps and whether
 * that trailing element is an arrow or an empty gap. `InfoItem` draws a tinted, padded box holding
 * an info icon and caption text. No state is kept; the caller supplies only the outer modifier and
 * the contact callback.
 */
package fr.ixvator.features.lorlanix.ui.bookinghostrefusal

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.icons.IconSize
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.SparkIcon
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.tokens.highlight
import fr.ixvator.features.lorlanix.R
import fr.ixvator.libraries.compose.common.SpaceSize
import fr.ixvator.libraries.compose.common.icons.ShapedIcon
import fr.ixvator.libraries.compose.common.icons.ShapedIconIntent

/**
 * The `modifier` parameter applies only to the outer `Column`; each child builds its own
 * `Modifier.fillMaxWidth()`, so a caller's modifier never reaches the rows.
 */
@Composable
internal fun BookingHostRefusalReason3ConfirmationContent(
    modifier: Modifier = Modifier,
    onContactButtonClick: () -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // No `onClick` is passed here, so this row's clickable is disabled and it shows a blank
        // gap instead of an arrow.
        ActionItem(
            icon = SparkIcons.VerifiedFill,
            text =
                stringResource(
                    id = R.string
                        .lorlanix_bookingrefusal_reason3_step1_custom_container_go_to_profile_item,
                ),
            modifier = Modifier.fillMaxWidth(),
        )
        VerticalSpacer(height = SpaceSize.large)
        // This is the only row wired to `onContactButtonClick`, so only this row shows the arrow
        // and responds to taps.
        ActionItem(
            icon = SparkIcons.MessageFill,
            text =
                stringResource(
                    id = R.string
                        .lorlanix_bookingrefusal_reason3_step1_custom_container_go_to_messaging_item,
                ),
            modifier = Modifier.fillMaxWidth(),
            onClick = onContactButtonClick,
        )
        VerticalSpacer(height = SpaceSize.xlarge)
        InfoItem(modifier = Modifier.fillMaxWidth())
    }
}

/**
 * Passing `onClick` as null keeps the row visible but not clickable, and swaps the arrow for a
 * spacer of equal width.
 */
@Composable
internal fun ActionItem(
    icon: SparkIcon,
    text: String,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
) {
    // `clip` comes before `clickable`, so the press indication is bounded by the large rounded
    // shape rather than the raw rectangle.
    Row(
        modifier = modifier
            .clip(shape = SparkTheme.shapes.large)
            .clickable(enabled = onClick != null, role = Role.Button) { onClick?.invoke() },
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        ShapedIcon(icon = icon, intent = ShapedIconIntent.Neutral)
        HorizontalSpacer(width = SpaceSize.medium)
        // `weight(1f)` gives the text all width left after the icon, spacers and trailing element,
        // so long text wraps instead of pushing the arrow off the row.
        Text(
            text = text,
            modifier = Modifier.weight(1f),
        )
        HorizontalSpacer(width = SpaceSize.large)
        if (onClick == null) {
            // Keeps the text aligned with clickable items that show an arrow
            HorizontalSpacer(width = IconSize.Medium.size)
        } else {
            // The arrow is decorative (null description); the row's `Role.Button` semantics carry
            // the action.
            Icon(
                sparkIcon = SparkIcons.ArrowVerticalRight,
                contentDescription = null,
                tint = SparkTheme.colors.neutral,
                size = IconSize.Medium,
            )
        }
    }
}

/**
 * `background` is applied before `padding`, so the tinted shape covers the padded area too.
 */
@Composable
internal fun InfoItem(modifier: Modifier = Modifier) {
    Row(
        modifier = modifier
            .background(
                color = SparkTheme.colors.neutralContainer,
                shape = SparkTheme.shapes.small,
            )
            .padding(all = SpaceSize.large),
        horizontalArrangement = Arrangement.spacedBy(space = SpaceSize.large),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            sparkIcon = SparkIcons.InfoOutline,
            contentDescription = null,
            tint = SparkTheme.colors.neutral,
            size = IconSize.Medium,
        )
        Text(
            text =
                stringResource(
                    id = R.string
                        .lorlanix_bookingrefusal_reason3_step1_custom_container_information,
                ),
            style = SparkTheme.typography.caption.highlight,
        )
    }
}
