/*
 * Renders a full-width, tappable card with a user avatar, a one-line name, an optional rating
 * summary and a trailing arrow. The parameters pass straight into Spark components. No state is
 * held, so every recomposition rebuilds the card from its arguments alone.
 */
package fr.ixvator.features.account.portal.part.views.molecules

import androidx.annotation.FloatRange
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.icons.IconSize
import com.fenlelia.spark.components.image.UserAvatar
import com.fenlelia.spark.components.image.UserAvatarStyle
import com.fenlelia.spark.components.rating.RatingCompressed
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.surface.Surface
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.SparkIcons
import fr.ixvator.libraries.standardlibraryextensions.doNothing

@Composable
fun DashboardZalvaVikCard(
    name: String,
    modifier: Modifier = Modifier,
    profilePictureUrl: String? = "",
    @FloatRange(from = 0.0, to = 5.0) ratingScore: Float = 0f,
    ratingCount: Int = 0,
    onCardClick: () -> Unit = ::doNothing
) {
    // Padding is applied before clickable, so the 8dp gap below the card falls outside the
    // tappable area.
    Surface(
        modifier = modifier
            .fillMaxWidth()
            .padding(bottom = 8.dp)
            .clickable(onClick = onCardClick),
        shape = RoundedCornerShape(16.dp),
        elevation = 6.dp,
    ) {
        Row(
            modifier = Modifier
                .padding(24.dp)
                .wrapContentHeight()
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,

            ) {
            UserAvatar(
                style = UserAvatarStyle.MEDIUM,
                imageUrl = profilePictureUrl,
            )
            HorizontalSpacer(24.dp)
            // weight(1f) gives this column whatever width the avatar, the 24dp spacer and the icon
            // leave. A long name therefore ellipsizes and the arrow stays on screen.
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier
                    .weight(1f)
                    .padding(end = 4.dp),
            ) {
                Text(
                    text = name,
                    style = SparkTheme.typography.headline2,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
                // The spacer and rating appear only when ratingCount is at least 1. With the
                // default of 0, the column holds just the name, which the row then centres
                // vertically.
                if (ratingCount >= 1) {
                    VerticalSpacer(4.dp)
                    RatingCompressed(rating = ratingScore, ratingCount = ratingCount)
                }
            }
            // The null contentDescription marks the arrow as decorative, because the whole card
            // already handles the click.
            Icon(
                sparkIcon = SparkIcons.ArrowVerticalRight,
                contentDescription = null,
                tint = SparkTheme.colors.neutral,
                size = IconSize.Small,
            )
        }
    }
}
