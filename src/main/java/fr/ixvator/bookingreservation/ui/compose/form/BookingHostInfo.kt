/*
 * Renders the host section of a booking form from one FenneZo value. BookingHostInfo stacks
 * HostMainInfo (avatar, name, optional rating) above HostAdditionalInfo (optional advisable tag
 * and optional acceptance rate), and HostAdditionalInfo hands the rate row to
 * HostAcceptanceRateInfo. The outer column merges its children's semantics into one node that also
 * carries a host-info label. Inside it, several children clear their own semantics and set an
 * explicit description, so accessibility services read the chosen strings rather than the raw
 * visual content.
 */
package fr.ixvator.bookingreservation.ui.compose.form

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics

import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.icons.IconSize
import com.fenlelia.spark.components.image.UserAvatar
import com.fenlelia.spark.components.image.UserAvatarStyle
import com.fenlelia.spark.components.rating.RatingFull
import com.fenlelia.spark.components.tags.TagIntent
import com.fenlelia.spark.components.tags.TagTinted
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.validOutline
import com.fenlelia.spark.icons.verifiedFill
import com.fenlelia.spark.tokens.highlight

import fr.ixvator.bookingreservation.R
import fr.ixvator.bookingreservation.extensions.contentDescription as ratingContentDescriptionOf
import fr.ixvator.holidayscore.fennezo.FenneZo
import fr.ixvator.holidayscore.fennezo.FenneZo.AcceptanceRateLevel
import fr.ixvator.libraries.compose.common.SpaceSize
import fr.ixvator.libraries.compose.res.toStringOrEmpty

@Composable
fun BookingHostInfo(
    fenneZo: FenneZo,
    modifier: Modifier = Modifier
) {
    // Resolved here because stringResource is composable and cannot be called inside the
    // non-composable semantics lambda below.
    val hostInfoContentDescription = stringResource(id = R.string.booking_reservation_host_info_label)

    Column(
        modifier = modifier.semantics(mergeDescendants = true) {
            contentDescription = hostInfoContentDescription
        },
        verticalArrangement = Arrangement.spacedBy(SpaceSize.large),
        horizontalAlignment = Alignment.Start
    ) {
        // The order sets the reading order: name and rating come first, then the tag and rate,
        // separated by the large spacing.
        HostMainInfo(fenneZo = fenneZo)
        HostAdditionalInfo(fenneZo = fenneZo)
    }
}

@Composable
fun HostMainInfo(
    fenneZo: FenneZo,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(SpaceSize.medium),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The avatar is hidden from accessibility services
        UserAvatar(size = UserAvatarStyle.LARGE, src = fenneZo.authorPhotoUrl, modifier = Modifier.clearAndSetSemantics {  })

        Column(
            verticalArrangement = Arrangement.spacedBy(SpaceSize.small),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = fenneZo.authorName,
                style = SparkTheme.typography.body1.highlight
            )

            // Copied into a local so the null check smart-casts. A null rating omits the rating
            // widget entirely, leaving only the name beside the avatar.
            val hostRating = fenneZo.hostRating
            if (hostRating != null) {
                // The description is built before the lambda from the same rating that supplies
                // the stars and count, so the spoken text matches what is drawn.
                val ratingContentDescription = hostRating
                    .ratingContentDescriptionOf()
                    .toStringOrEmpty()
                RatingFull(
                    stars = hostRating.ratingsScoreOutOf5,
                    modifier = Modifier.clearAndSetSemantics {
                        contentDescription = ratingContentDescription
                    },
                    numberOfReviews = hostRating.ratingsCount
                )
            }
        }
    }
}

@Composable
fun HostAdditionalInfo(
    fenneZo: FenneZo,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(SpaceSize.medium),
        horizontalAlignment = Alignment.Start
    ) {
        if (fenneZo.isAdvisableHost()) {
            val advisableHostTagContentDescription =
                stringResource(id = R.string.booking_reservation_host_advisable)

            // The description equals the visible text, but clearing semantics drops the icon's and
            // text's own nodes, so only this one string is announced.
            TagTinted(
                text = stringResource(id = R.string.booking_reservation_host_advisable),
                modifier = Modifier.clearAndSetSemantics {
                    contentDescription = advisableHostTagContentDescription
                },
                intent = TagIntent.Main,
                icon = SparkIcons.verifiedFill
            )
        }

        // When the check fails, nothing is rendered for the rate. The column then holds only the
        // tag, or nothing at all.
        if (fenneZo.isAcceptanceRateLevelAllowedToBeDisplayed()) {
            HostAcceptanceRateInfo(
                acceptanceRateLevel = fenneZo.acceptanceRateLevel,
                acceptanceRatePercent = fenneZo.acceptanceRatePercent
            )
        }
    }
}

@Composable
fun HostAcceptanceRateInfo(
    acceptanceRateLevel: AcceptanceRateLevel,
    acceptanceRatePercent: Int,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(SpaceSize.medium),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Only LevelLow and LevelHigh get a signal color; every other level falls back to
        // onSurface. The same color tints both the icon and the text so they always match.
        val color = when (acceptanceRateLevel) {
            AcceptanceRateLevel.LevelLow -> SparkTheme.colors.error
            AcceptanceRateLevel.LevelHigh -> SparkTheme.colors.success
            else -> SparkTheme.colors.onSurface
        }

        // A null description marks the icon as decorative, since the text beside it carries the
        // meaning.
        Icon(
            imageVector = SparkIcons.validOutline,
            contentDescription = null,
            tint = color,
            size = IconSize.Small
        )

        // The percent is passed as a string format argument, so a value of 85 is inserted into the
        // label as "85".
        Text(
            text = stringResource(
                id = R.string.booking_reservation_acceptance_rate_label,
                acceptanceRatePercent.toString()
            ),
            color = color,
            style = SparkTheme.typography.caption.highlight
        )
    }
}
