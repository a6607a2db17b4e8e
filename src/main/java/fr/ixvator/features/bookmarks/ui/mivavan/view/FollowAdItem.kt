/*
 * Renders one ad from a followed seller as a vertical card: a seller header, a cropped picture
 * with a photo-count badge, then the title, price, location, date and a heart toggle. FollowAdItem
 * maps fields of FollowedSellerAdUIModel onto the smaller composables below. None of them keeps
 * state beyond a remembered draw lambda in ImageCounter. Taps on the card go to onClick, and the
 * heart button forwards its taps to onSavedAdClick. The seller's pro flag drives both the avatar's
 * pro marker and the Pro tag next to the title.
 */
package fr.ixvator.features.bookmarks.ui.mivavan.view

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.icons.IconButton
import com.fenlelia.spark.components.icons.IconSize
import com.fenlelia.spark.components.image.Image
import com.fenlelia.spark.components.image.UserAvatar
import com.fenlelia.spark.components.rating.RatingSimple
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.tags.TagIntent
import com.fenlelia.spark.components.tags.TagOutlined
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.likeFill
import com.fenlelia.spark.icons.likeOutline
import com.fenlelia.spark.tokens.dim1
import com.fenlelia.spark.tokens.highlight

import fr.ixvator.features.bookmarks.R
import fr.ixvator.features.bookmarks.ui.mivavan.models.FollowedSellerAdUIModel
import fr.ixvator.listingmodel.DefaultBlockUIPriceModel
import fr.ixvator.listingmodel.Icon

@Composable
fun FollowAdItem(
    ad: FollowedSellerAdUIModel,
    onClick: () -> Unit,
    onSavedAdClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The caller's modifier comes first in the chain, so any size or padding it sets also shapes
    // the clickable area that covers the whole card.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
    ) {
        // A null seller name becomes an empty string. The rating score and count are passed
        // through as nullable, and AdHeader decides whether to show them.
        AdHeader(
            sellerName = ad.sellerInfo.name.orEmpty(),
            avatar = ad.sellerInfo.icon,
            isPro = ad.sellerIsPro,
            ratingValue = ad.sellerInfo.ratingScore,
            commentCount = ad.sellerInfo.ratingCount
        )
        VerticalSpacer(8.dp)

        AdPicture(ad.imageUrl, ad.photoCount)
        VerticalSpacer(8.dp)

        AdInfo(
            title = ad.title,
            priceModel = ad.priceModel,
            location = ad.location,
            publicationDate = ad.timeAdded,
            isSavedAd = ad.isBookmarked,
            isPro = ad.sellerIsPro,
            onSavedAdClick = onSavedAdClick
        )
    }
}

@Composable
fun AdInfo(
    title: String,
    priceModel: DefaultBlockUIPriceModel,
    location: String?,
    publicationDate: String?,
    isSavedAd: Boolean,
    isPro: Boolean,
    onSavedAdClick: () -> Unit
) {
    // When the card gets a bounded height, the weighted Spacer below takes the leftover space.
    // That keeps the title and price at the top and the location row at the bottom.
    Column(
        modifier = Modifier.fillMaxSize()
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            // Weight 1 gives the title whatever width the optional tag leaves. Long titles stop at
            // two lines with an ellipsis.
            Text(
                text = title,
                modifier = Modifier
                    .weight(1f)
                    .height(IntrinsicSize.Max),
                style = SparkTheme.typography.body2.highlight,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )
            // The spacer and the tag are added only for pro sellers. Otherwise the title spans the
            // full row.
            if (isPro) {
                HorizontalSpacer(width = 8.dp)
                TagOutlined(
                    text = stringResource(R.string.bookmarks_pro),
                    modifier = Modifier.width(IntrinsicSize.Min),
                    intent = TagIntent.Support
                )
            }
        }
        PriceItem(priceModel)

        // This fixed 28dp gap is a minimum between the price and the bottom row, added on top of
        // the flexible Spacer.
        VerticalSpacer(28.dp)

        Spacer(modifier = Modifier.weight(1f))
        Row(
            Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            // Weighting the text column lets location and date shrink and ellipsize first, so the
            // heart button keeps its full size.
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    text = location.orEmpty(),
                    color = SparkTheme.colors.neutral,
                    style = SparkTheme.typography.caption,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
                Text(
                    text = publicationDate.orEmpty(),
                    color = SparkTheme.colors.neutral,
                    style = SparkTheme.typography.caption,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
            // The start padding keeps at least 8dp between the text column and the heart.
            SavedAdButton(isSavedAd = isSavedAd, onClick = onSavedAdClick, Modifier.padding(start = 8.dp))
        }
    }
}

@Composable
fun SavedAdButton(
    isSavedAd: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    IconButton(
        modifier = modifier,
        onClick = onClick
    ) {
        // isSavedAd picks both the glyph and its tint. A saved ad shows a filled heart in the
        // error colour, and any other ad shows an outline in neutral.
        Icon(
            if (isSavedAd) SparkIcons.likeFill else SparkIcons.likeOutline,
            tint = if (isSavedAd) SparkTheme.colors.error else SparkTheme.colors.neutral,
            contentDescription = null,
            size = IconSize.Medium
        )
    }
}

@Composable
fun AdPicture(
    imageUrl: String,
    imageCount: Int,
    modifier: Modifier = Modifier
) {
    Box {
        // The caller's modifier goes on the image, not on the outer Box. Aspect ratio 0.88 makes
        // the height equal to width / 0.88, so a 176dp-wide image is 200dp tall. Crop fills that
        // frame and trims the overflow.
        Image(
            model = imageUrl,
            contentDescription = null,
            modifier = modifier
                .fillMaxWidth()
                .aspectRatio(0.88f)
                .clip(SparkTheme.shapes.medium),
            contentScale = ContentScale.Crop
        )
        // The badge appears only for a positive count, so a count of zero or less shows no badge.
        if (imageCount > 0) {
            ImageCounter(
                imageCount,
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .padding(
                        end = 16.dp,
                        bottom = 8.dp
                    )
            )
        }
    }
}

@Composable
fun AdHeader(
    sellerName: String,
    avatar: Icon?,
    isPro: Boolean,
    ratingValue: Float?,
    commentCount: Int?,
    modifier: Modifier = Modifier
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier.fillMaxWidth()
    ) {
        // The avatar is held to a 24dp box. Only an Icon.Url value supplies a URL, and any other
        // Icon variant or null passes null.
        Box(modifier = Modifier.size(24.dp)) {
            UserAvatar(
                isFlexible = true,
                avatarUrl = if (avatar is Icon.Url) {
                    avatar.url
                } else {
                    null
                },
                isPro = isPro
            )
        }
        HorizontalSpacer(width = 4.dp)
        // Weight 1 lets a long seller name ellipsize on one line while the rating stays pinned at
        // the end of the row.
        Text(
            text = sellerName,
            style = SparkTheme.typography.caption.highlight,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            modifier = Modifier.weight(1f)
        )
        // The rating is drawn only when both the score and the count are non-null. If either is
        // missing, the whole rating and its spacer are left out.
        if (ratingValue != null && commentCount != null) {
            HorizontalSpacer(width = 4.dp)
            RatingSimple(
                rating = ratingValue,
                text = commentCount
            )
        }
    }
}

@Composable
internal fun ImageCounter(
    imageCount: Int,
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier,
    ) {
        // The colour is read during composition and used as the remember key. The draw lambda is
        // therefore rebuilt only when the theme colour changes.
        val backgroundColor = SparkTheme.colors.onBasicContainer.dim1
        // Circle drawn behind the count, slightly larger than the text bounds
        val drawBackground = remember<DrawScope.() -> Unit>(backgroundColor) {
            {
                // The circle is centred on the text. Its radius is the text's smaller dimension
                // plus 4dp, so a 10×16dp number gets a 14dp radius (28dp across). The circle
                // spreads past the text bounds into the end and bottom padding that AdPicture
                // applies.
                drawCircle(
                    color = backgroundColor,
                    radius = size.minDimension + 4.dp.toPx(),
                )
            }
        }
        val backgroundModifier = Modifier.drawBehind(drawBackground)
        Text(
            text = imageCount.toString(),
            modifier = backgroundModifier,
            color = SparkTheme.colors.surface,
            textAlign = TextAlign.Center,
            style = SparkTheme.typography.body2,
        )
    }
}
