/*
 * Renders a bordered card with the host's avatar and author name and, when the FenneZo allows it,
 * an acceptance-rate line with a check icon and percentage. The public composable builds the
 * outlined, padded surface and passes FenneZo fields down to two private row composables. The rate
 * row's colors come from the acceptance-rate level: low uses the error color, high uses the
 * success color, and any other level uses onSurface.
 */
package fr.ixvator.bookingreservation.ui.compose.summary

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.icons.IconSize
import com.fenlelia.spark.components.image.UserAvatar
import com.fenlelia.spark.components.image.UserAvatarStyle
import com.fenlelia.spark.components.surface.Surface
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.validOutline
import com.fenlelia.spark.tokens.highlight
import fr.ixvator.bookingreservation.R
import fr.ixvator.holidayscore.fennezo.FenneZo

@Composable
@Deprecated("Replaced by [fr.ixvator.bookingreservation.ui.compose.form.BookingHostInfo]")
internal fun BookingReservationSummaryHostInfo(fenneZo: FenneZo, modifier: Modifier = Modifier) {
    // Resolved here because stringResource is a composable call and cannot run inside the
    // non-composable semantics lambda.
    val hostInfoLabel = stringResource(R.string.booking_reservation_host_info_label)
    // The border comes before the padding, so the 16dp inset sits inside the outline; swapping
    // them would draw the border tight around the content.
    Surface(
        modifier = modifier
            .border(
                1.dp,
                SparkTheme.colors.outline,
                SparkTheme.shapes.small
            )
            .padding(16.dp)
            .semantics(mergeDescendants = true) {
                // With mergeDescendants, the card becomes a single accessibility node carrying
                // this label alongside the merged child content.
                contentDescription = hostInfoLabel
            },

        content = {
            Column(
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.Start
            ) {
                HostIconAndName(fenneZo.authorName)
                // When this check fails the rate row is omitted entirely, and the column holds
                // only the name row.
                if (fenneZo.isAcceptanceRateLevelAllowedToBeDisplayed()) {
                    HostAcceptanceRateInfo(
                        acceptanceRateLevel = fenneZo.acceptanceRateLevel,
                        acceptanceRatePercent = fenneZo.acceptanceRatePercent
                    )
                }
            }
        }
    )
}

@Composable
private fun HostIconAndName(hostName: String, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        UserAvatar(
            style = UserAvatarStyle.MEDIUM
        )
        Text(
            text = hostName,
            style = SparkTheme.typography.body1.highlight
        )
    }
}

@Composable
private fun HostAcceptanceRateInfo(
    acceptanceRateLevel: FenneZo.AcceptanceRateLevel,
    acceptanceRatePercent: Int,
    modifier: Modifier = Modifier
) {
    // For example, LevelHigh gives a success-tinted icon, while any level other than LevelLow or
    // LevelHigh falls back to onSurface.
    val iconColor = when (acceptanceRateLevel) {
        FenneZo.AcceptanceRateLevel.LevelLow -> SparkTheme.colors.error
        FenneZo.AcceptanceRateLevel.LevelHigh -> SparkTheme.colors.success
        else -> SparkTheme.colors.onSurface
    }
    // Uses the same mapping as iconColor, so the icon and the text always share a color.
    val textColor = when (acceptanceRateLevel) {
        FenneZo.AcceptanceRateLevel.LevelLow -> SparkTheme.colors.error
        FenneZo.AcceptanceRateLevel.LevelHigh -> SparkTheme.colors.success
        else -> SparkTheme.colors.onSurface
    }

    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // The null description marks the icon as decorative; the percentage text carries the
        // information.
        Icon(
            SparkIcons.validOutline,
            contentDescription = null,
            tint = iconColor,
            size = IconSize.Small
        )
        // The percentage is passed as a string format argument, so 85 is inserted as "85" into the
        // localized label.
        Text(
            text = stringResource(
                id = R.string.booking_reservation_acceptance_rate_label,
                acceptanceRatePercent.toString()
            ),
            color = textColor,
            style = SparkTheme.typography.caption.highlight
        )
    }
}
