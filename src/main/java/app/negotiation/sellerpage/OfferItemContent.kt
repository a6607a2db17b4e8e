/*
 * Renders one seller offer item in Compose, with the layout chosen by the index fixed at
 * construction. The index-0 row builds a fresh instance at index 2 to draw the thumbnail inside
 * the count overlay, so the picture code lives in one branch and is reused. Semantics are merged
 * on the row and cleared on the overlay, so accessibility services read the title and price as one
 * node without the overlay's own content.
 */
package app.negotiation.sellerpage

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.carousel.ItemSize
import app.badge.ShowOverlayLabel
import app.image.ItemPicture
import com.fenlelia.spark.components.spacer.VerticalSpacer
import app.notificationpreferences.ui.TextComponent
import app.theme.LocalColors
import app.theme.LocalShapes
import app.theme.LocalTypography
import app.theme.toTextStyle
import fr.ixvator.features.f2fnegotiation.entities.SellerOfferPageData

/**
 * Content for a single negotiation listing item, selected via [index]:
 * * `0` Row with the picture (labelled with the item count), the title and the price.
 * * `1` [SellerOfferItem] for the item.
 * * Any other index renders the item picture as a thumbnail ([ItemPicture]).
 */
class OfferItemContent(
    private val item: SellerOfferPageData.Item,
    private val index: Int = 1,
) {
    @Composable
    fun Content() {
        when (index) {
            0 -> {
                // mergeDescendants makes the whole row a single accessibility node that combines
                // the text of its children.
                Row(
                    modifier = Modifier
                        .padding(16.dp)
                        .fillMaxWidth()
                        .semantics(mergeDescendants = true) {},
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // An itemCount of 3 gives the label "3"; a null count passes a null label
                    // through unchanged.
                    ShowOverlayLabel(
                        label = item.itemCount
                            ?.toString(),
                        size = ItemSize.LARGE,
                        modifier = Modifier
                            .clearAndSetSemantics {}
                    ) { OfferItemContent(item, 2).Content() }
                    // weight(1f) gives the text column whatever width the picture leaves, so a
                    // long title wraps to two lines and then ends with an ellipsis instead of
                    // widening the row.
                    Column(
                        modifier = Modifier
                            .weight(1f)
                            .padding(start = 8.dp)
                            .align(Alignment.CenterVertically),
                    ) {
                        TextComponent(
                            text = item.title,
                            color = LocalColors.current.primaryText,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 2,
                            style = toTextStyle(LocalTypography.current.body),
                        )
                        // The 8dp gap separates the title from the price below it.
                        VerticalSpacer(8.dp)
                        TextComponent(
                            text = requireNotNull(item.price.toString()),
                            color = LocalColors.current.secondaryText,
                            style = toTextStyle(LocalTypography.current.body),
                        )
                    }
                }
            }
            // The default index is 1, so an instance built without an index delegates the whole
            // item to SellerOfferItem.
            1 -> SellerOfferItem(item)
            else -> {
                // The picture is cropped to fill a 56dp square and clipped to the theme's medium
                // shape, so images of any aspect ratio keep the same thumbnail size.
                ItemPicture(
                    item.picture,
                    null,
                    modifier = Modifier
                        .size(56.dp)
                        .clip(LocalShapes.current.medium),
                    contentScale = ContentScale.Crop,
                )
            }
        }
    }
}
