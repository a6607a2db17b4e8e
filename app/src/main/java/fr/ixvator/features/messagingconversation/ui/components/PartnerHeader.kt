/*
 * Draws a messaging partner's header: a small avatar beside a column that holds the verified
 * badge, the name and the rating on one row, with the reply delay caption below it. The
 * PartnerState subtype decides the layout. Unknown drops the avatar. Placeholder puts placeholder
 * modifiers over the avatar and the name row. Pro sets the avatar's pro flag. The online and
 * verified flags come from the caller's parameters, not from the state, so they can be shown even
 * while the partner is still a placeholder.
 */
package fr.ixvator.features.messagingconversation.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.icons.IconSize
import com.fenlelia.spark.components.image.UserAvatar
import com.fenlelia.spark.components.image.UserAvatarStyle
import com.fenlelia.spark.components.placeholder.illustrationPlaceholder
import com.fenlelia.spark.components.placeholder.textPlaceholder
import com.fenlelia.spark.components.rating.RatingSimple
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.verifiedFill
import com.fenlelia.spark.tokens.EmphasizeDisable
import com.fenlelia.spark.tokens.highlight
import fr.ixvator.features.messagingconversation.R
import fr.ixvator.features.messagingconversation.models.PartnerState

/**
 * Tag attached to the verified badge icon, so UI tests can find the badge and check whether it is
 * present.
 */
internal const val VERIFIED_BADGE_TEST_TAG = "VerifiedBadge"

/**
 * Every optional piece is omitted rather than left blank, so a partner with no name, rating or
 * delay produces a shorter header instead of empty slots.
 */
@Composable
fun UserHeader(
    partner: PartnerState,
    modifier: Modifier = Modifier,
    isOnline: Boolean = false,
    isVerifiedUser: Boolean = false,
) {
    // The 8 dp spacing only separates the avatar from the text column, since those are the row's
    // only two children.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // With an Unknown partner the avatar box is not emitted at all, so the text column starts
        // at the row's leading edge.
        if (partner !is PartnerState.Unknown) {
            Box(contentAlignment = Alignment.TopStart) {
                UserAvatar(
                    modifier = Modifier
                        .size(32.dp)
                        .let { sized ->
                            sized.then(
                                if (partner is PartnerState.Placeholder) {
                                    // Only Placeholder partners get the circular illustration
                                    // placeholder, chained after the 32 dp size so it covers the
                                    // avatar's round footprint.
                                    sized.illustrationPlaceholder(
                                        visible = true,
                                        shape = CircleShape
                                    )
                                } else {
                                    // The empty Modifier leaves the sized chain unchanged for
                                    // loaded partners.
                                    Modifier
                                }
                            )
                        },
                    style = UserAvatarStyle.SMALL,
                    imageUrl = partner.pictureUrl,
                    isPro = partner is PartnerState.Pro,
                    isOnline = isOnline,
                )
            }
        }
        Column(
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            // User name, rating
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .textPlaceholder(partner is PartnerState.Placeholder),
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The badge sits before the name, so it stays visible even when a long name is cut
                // off.
                if (isVerifiedUser) {
                    Icon(
                        sparkIcon = SparkIcons.verifiedFill,
                        contentDescription = stringResource(id = R.string.messagingconversation_verified_user_badge),
                        modifier = Modifier.testTag(VERIFIED_BADGE_TEST_TAG),
                        size = IconSize.Medium,
                        tint = SparkTheme.colors.info
                    )
                }
                // The weight with fill set to false lets the name shrink and ellipsize to one
                // line, keeping room for the rating after it. It does not stretch a short name to
                // fill the row. A null name emits nothing.
                partner.name?.let { name ->
                    Text(
                        modifier = Modifier.weight(1f, fill = false),
                        text = name,
                        style = SparkTheme.typography.body1.highlight,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }
                // RatingSimple takes a Float, hence the conversion. A null rating leaves the row
                // with only the badge and the name.
                partner.rating?.let { rating ->
                    RatingSimple(rating = rating.toFloat())
                }
            }
            // Delay time reply
            partner.replyDelayTime?.let { delayTime ->
                EmphasizeDisable {
                    // The caption is limited to one line and has no overflow setting, so a long
                    // delay text is clipped rather than wrapped.
                    Text(
                        text = delayTime,
                        style = SparkTheme.typography.caption,
                        maxLines = 1
                    )
                }
            }
        }
    }
}
