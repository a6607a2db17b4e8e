/*
 * Shows a seller as one top-aligned row: an avatar chosen from the icon kind, then the name, then
 * a small rating only when a score exists. The public composable hands each part of SellerInfo to
 * a private helper and sets no click handling.
 */
package fr.ixvator.listing.viewholders

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.image.UserAvatar
import com.fenlelia.spark.components.rating.RatingSmall
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.tokens.highlight
import fr.ixvator.listingmodel.SellerInfo

/**
 * ## Description
 *
 * This composable displays the Seller Icon, the Seller Name and the Review Rating of the Seller
 * Note: No click action
 *
 * @param sellerInfo The seller info
 * @param modifier [Modifier] object
 */
@Composable
fun SellerInfoView(
    sellerInfo: SellerInfo,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.Top
    ) {
        Icon(sellerInfo.icon)
        // The 4dp horizontal padding separates the name from the avatar on one side and the rating
        // on the other.
        Name(
            name = sellerInfo.name,
            modifier = Modifier.padding(horizontal = 4.dp)
        )
        // When ratingScore is null, the rating is skipped entirely. Otherwise the score is
        // converted to Float, and ratingCount is shown as its text.
        sellerInfo.ratingScore?.let {
            RatingSmall(
                value = it.toFloat(),
                ratingText = sellerInfo.ratingCount
            )
        }
    }
}

@Composable
private fun Icon(
    icon: fr.ixvator.listingmodel.Icon,
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier
    ) {
        // Part and pro placeholders draw the default avatar, with the pro one flagged
        // professional, and a Url icon loads its image. Any other icon kind leaves the Box empty.
        when (icon) {
            fr.ixvator.listingmodel.Icon.PlaceholderPart -> {
                UserAvatar()
            }
            fr.ixvator.listingmodel.Icon.PlaceholderPro -> {
                UserAvatar(isProfessional = true)
            }
            is fr.ixvator.listingmodel.Icon.Url -> {
                UserAvatar(imageUrl = icon.url)
            }
            else -> {}
        }
    }
}

@Composable
private fun Name(
    name: String?,
    modifier: Modifier = Modifier
) {
    // A null name becomes an empty string, so the Text still takes its place and padding in the
    // row.
    Text(
        text = name.orEmpty(),
        modifier = modifier,
        style = SparkTheme.typography.body2.highlight
    )
}
