/*
 * Renders one ad card for a profile listing as a Compose column. From top to bottom it shows the
 * picture with its save action, the title, price, category and badges, then a footer that a
 * weighted spacer pushes to the bottom. Ads already seen are drawn faded. Taps on the card go to
 * onItemClick, and taps on the save action go to onSaveAdClick.
 */
package fr.ixvator.features.zalrevik.views.listing

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.tokens.dim1
import fr.ixvator.features.zalrevik.R
import fr.ixvator.features.zalrevik.ui.listing.AdUiModel

const val DEFAULT_VIEW_ALPHA = 1.0f
/**
 * Opacity for a seen ad: the whole card is drawn at 40% opacity, against fully opaque (1.0)
 * otherwise.
 */
const val AD_ALREADY_SEEN_ALPHA = 0.4f

@Composable
fun ProfileAdViewItem(
    ad: AdUiModel,
    onItemClick: () -> Unit,
    onSaveAdClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
            .fillMaxSize()
            .alpha(if (ad.isSeen) AD_ALREADY_SEEN_ALPHA else DEFAULT_VIEW_ALPHA)
            .clickable { onItemClick.invoke() }
    ) {
        ItemPicture(
            thumbUrl = ad.thumbUrl,
            isFeatured = ad.isFeatured,
            isUrgent = ad.isUrgent,
            isSaved = ad.isSaved,
            onSaveAdClick = onSaveAdClick
        )
        Spacer(modifier = Modifier.size(8.dp))
        // A null subject becomes an empty string, so the title section is still laid out and the
        // rows below stay in place.
        TitleSection(itemTitle = ad.subject.orEmpty())
        ItemPrice(price = ad.price)
        Spacer(modifier = Modifier.size(16.dp))
        SparkTheme.typography.caption.let {
            Text(
                text = ad.category.name.orEmpty(),
                style = it,
                color = SparkTheme.colors.onSurface.dim1
            )
        }
        BadgeContainer(
            transactionStatus = ad.transactionStatus,
            isShippable = ad.isShippable,
            isSerenityPack = ad.isSerenityPack,
            isSecuredPayment = ad.isSecuredPayment
        )
        // The weight makes this spacer take all height left in the column, which pins the footer
        // to the bottom. The top padding keeps a gap of at least 8dp even when no height is left.
        Spacer(
            modifier = Modifier
                .padding(top = 8.dp)
                .weight(weight = 1f)
        )
        ItemFooterInformation(
            location = stringResource(
                R.string.zalrevik_adview_location,
                ad.city.orEmpty(),
                ad.zipcode.orEmpty()
            ),
            publicationDate = ad.formattedDate.orEmpty()
        )
    }
}

@Composable
fun ItemFooterInformation(
    location: String,
    publicationDate: String,
    modifier: Modifier = Modifier
) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Bottom,
    ) {
        // The modifier passed in goes on this inner column, not on the Row. With weight 1f, the
        // column fills the row's width.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = modifier.weight(weight = 1f)
        ) {
            // Both lines share the caption style and are capped at one line with an ellipsis, so a
            // long location never wraps.
            SparkTheme.typography.caption.let {
                Text(
                    text = location,
                    style = it,
                    color = SparkTheme.colors.onSurface.dim1,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
                Text(
                    text = publicationDate,
                    style = it,
                    color = SparkTheme.colors.onSurface.dim1,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
            }
        }
    }
}
