/*
 * Draws a one-line seller summary with an avatar, the seller's name and, when there is one, a
 * rating. SellerInfoView lays these out left to right, centred vertically. Icon chooses the avatar
 * from the icon variant, and Name draws the name as a single-line caption that is cut off with an
 * ellipsis when it is too long.
 */
package fr.ixvator.libraries.adcardfactory.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.image.UserAvatar
import com.fenlelia.spark.components.rating.RatingSimple
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.tokens.highlight
import fr.ixvator.listingmodel.SellerInfo

@Composable
internal fun SellerInfoView(
    sellerInfo: SellerInfo,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            icon = sellerInfo.icon,
            modifier = Modifier.size(20.dp)
        )
        Name(
            name = sellerInfo.name,
            modifier = Modifier
                .weight(1f, fill = false)
                .padding(horizontal = 4.dp)
        )
        // When ratingScore is null, no rating is drawn at all.
        sellerInfo.ratingScore?.let {
            RatingSimple(
                rating = it.toFloat(),
                reviewCount = sellerInfo.ratingCount,
            )
        }
    }
}

@Composable
internal fun Icon(
    icon: fr.ixvator.listingmodel.Icon,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // Placeholder variants draw a default avatar, with the pro one flagged as professional;
        // Url loads the avatar from its url.
        when (icon) {
            fr.ixvator.listingmodel.Icon.PlaceholderPart ->
                UserAvatar()

            fr.ixvator.listingmodel.Icon.PlaceholderPro ->
                UserAvatar(isProfessional = true)

            is fr.ixvator.listingmodel.Icon.Url ->
                UserAvatar(imageUrl = icon.url)
        }
    }
}

@Composable
internal fun Name(
    name: String?,
    modifier: Modifier = Modifier,
) {
    Text(
        text = name ?: "",
        modifier = modifier,
        style = SparkTheme.typography.caption.highlight.copy(color = SparkTheme.colors.onBackground),
        maxLines = 1,
        overflow = TextOverflow.Ellipsis,
    )
}
