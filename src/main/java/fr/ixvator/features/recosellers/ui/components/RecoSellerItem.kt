/*
 * Renders one recommended seller as a clickable card: a header with avatar, name and rating, a row
 * of up to four ad thumbnails, and a footer with a follow button and an ad-count button.
 * RecoSellerItem passes plain values from SellerRecoInfoModel down to Info, ImageList and Buttons.
 * It turns the item's followingState into Compose state so the follow button redraws when that
 * value changes. User actions leave through two callbacks: onClickProfile, fired by both the card
 * and the ad-count button, and onClickFollow.
 */
package fr.ixvator.features.recosellers.ui.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.buttons.ButtonGhost
import com.fenlelia.spark.components.buttons.IconSide
import com.fenlelia.spark.components.image.Illustration
import com.fenlelia.spark.components.image.Image
import com.fenlelia.spark.components.image.UserAvatar
import com.fenlelia.spark.components.image.UserAvatarStyle
import com.fenlelia.spark.components.rating.RatingFull
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.surface.Surface
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.tokens.highlight
import fr.ixvator.features.recosellers.R
import fr.ixvator.features.recosellers.models.SellerRecoInfoModel
import fr.ixvator.features.recosellers.ui.RecoSellersViewModel
import kotlin.math.min

@Composable
fun RecoSellerItem(
    item: SellerRecoInfoModel,
    onClickProfile: (userId: String, pro: Boolean) -> Unit,
    modifier: Modifier = Modifier,
    onClickFollow: (userId: String) -> Unit,
) {
    // A tap anywhere on the card opens the profile with the same id and pro flag that the ad-count
    // button sends.
    Surface(
        onClick = { onClickProfile(item.id, item.isPro) },
        modifier = modifier,
        shape = SparkTheme.shapes.small,
        border = BorderStroke(1.dp, SparkTheme.colors.outlineHigh)
    ) {
        Column {
            Info(
                avatarUrl = item.profilePictureUrl,
                name = item.name,
                notation = item.rating,
                notationNumber = item.ratingCount,
                isPro = item.isPro,
            )
            ImageList(
                items = item.adsImageList,
                adsNumber = item.adsTotal,
                modifier = Modifier.padding(horizontal = 12.dp),
            )
            // Collecting here, inside the card, means a change to this seller's followed or
            // loading flags recomposes only this card.
            val followingState by item.followingState.collectAsState()
            Buttons(
                adsNumber = item.adsTotal,
                sellerId = item.id,
                isPro = item.isPro,
                followingState = followingState,
                onClickProfile = onClickProfile,
                onClickFollow = onClickFollow,
                modifier = Modifier.padding(16.dp),
            )
        }
    }
}

@Composable
fun Info(
    avatarUrl: String?,
    name: String,
    notation: Float,
    notationNumber: Int,
    isPro: Boolean,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        UserAvatar(
            modifier = Modifier.padding(16.dp),
            style = UserAvatarStyle.MEDIUM,
            url = avatarUrl,
            isPro = isPro,
        )
        // The avatar already has 16dp padding on every side, so this column adds only vertical and
        // trailing padding to keep both blocks level.
        Column(modifier = Modifier.padding(vertical = 16.dp).padding(end = 16.dp)) {
            Text(
                text = name,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = SparkTheme.typography.body1.highlight,
            )
            VerticalSpacer(size = 8.dp)
            // The rating widget is always laid out, so every card keeps the same height. With
            // notation 0f it is drawn at rating 1f and alpha 0, which makes it invisible. Any
            // other value below 1, such as 0.4f, is raised to 1f and shown.
            RatingFull(
                rating = 1f.coerceAtLeast(notation),
                modifier = Modifier.alpha(if (notation == 0f) 0f else 1f),
                ratingDescription = pluralStringResource(
                    id = R.plurals.reco_sellers_rating_with_comments_count_label,
                    count = notationNumber,
                    notationNumber,
                ),
            )
        }
    }
}

@Composable
fun ImageList(
    items: List<String>,
    adsNumber: Int,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // The slot count comes from adsNumber and not from the list size, with a cap of 4. With
        // adsTotal 3 and one URL, the row shows one image and two placeholders. With adsTotal 10
        // and two URLs, it shows four slots, two of them placeholders. With zero or a negative
        // count the range is empty and the row stays empty.
        for (i in 0 until min(adsNumber, 4)) {
            // getOrNull returns null when the list has fewer URLs than slots, so a short list
            // gives a placeholder instead of an index error.
            val image = items.getOrNull(i)
            // The clip is applied after size, so the cropped image is cut to a 48dp square with
            // the extra-small corner shape.
            Box(
                modifier = Modifier
                    .padding(horizontal = 4.dp)
                    .size(48.dp)
                    .clip(shape = SparkTheme.shapes.extraSmall),
                contentAlignment = Alignment.Center
            ) {
                if (image != null) {
                    Image(
                        url = image,
                        contentDescription = null,
                        modifier = Modifier.fillMaxSize(),
                        contentScale = ContentScale.Crop
                    )
                } else {
                    // A missing URL shows the no-photo icon, inset 8dp and tinted with the surface
                    // colour.
                    Illustration(
                        icon = SparkIcons.noPhoto,
                        contentDescription = null,
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(8.dp),
                        color = ColorFilter.tint(SparkTheme.colors.surface),
                    )
                }
            }
        }
    }
}

@Composable
fun Buttons(
    adsNumber: Int,
    sellerId: String,
    isPro: Boolean,
    followingState: RecoSellersViewModel.FollowingState,
    onClickProfile: (userId: String, pro: Boolean) -> Unit,
    onClickFollow: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        // The follow button gets the followed and loading flags from the snapshot collected in
        // RecoSellerItem, plus the seller id to send back through onClickFollow.
        FollowingButton(
            isFollowed = followingState.isFollowed,
            isLoading = followingState.isLoading,
            sellerId = sellerId,
            onClickFollow = onClickFollow,
        )
        // The label's plural form is chosen by adsNumber. The total count is shown even when fewer
        // than four thumbnails appear above it.
        ButtonGhost(
            text = pluralStringResource(
                id = R.plurals.reco_sellers_ad_count,
                count = adsNumber,
                adsNumber
            ),
            modifier = Modifier.padding(start = 16.dp),
            icon = SparkIcons.arrowRight,
            iconSide = IconSide.END,
            onClick = { onClickProfile(sellerId, isPro) },
        )
    }
}
