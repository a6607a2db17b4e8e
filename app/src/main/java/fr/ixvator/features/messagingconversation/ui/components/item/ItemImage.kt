/*
 * Builds the thumbnail for a conversation item. ItemImage takes badge text only from bundles,
 * wraps the picture in a small BadgeOverlay, and dims deleted ads and closed tickets. It then
 * passes the URL to ImageLoader, which draws a cropped image at a fixed size.
 */
package fr.ixvator.features.messagingconversation.ui.components.item

import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.ZeroCornerSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Dp

import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.image.Image

import fr.ixvator.features.messagingconversation.models.UiItem
import fr.ixvator.libraries.compose.common.BadgeOverlay
import fr.ixvator.libraries.compose.common.OverlayStyle

@Composable
internal fun ItemImage(
    item: UiItem,
    modifier: Modifier = Modifier,
) {
    // This `when` is used as an expression with no else branch, so it must cover every UiItem
    // subtype; adding a subtype stops compilation until it is handled here.
    val text = when (item) {
        is UiItem.Bundle -> item.overlayText
        is UiItem.Ad,
        is UiItem.CustomerTicket,
        is UiItem.Placeholder,
        -> null
    }

    BadgeOverlay(
        overlayText = text,
        overlayStyle = OverlayStyle.SMALL,
        modifier = modifier
    ) {
        // The content size comes from the same OverlayStyle.SMALL given to BadgeOverlay, so the
        // image matches the badge layout.
        ImageLoader(
            imageUrl = item.imageUrl,
            size = OverlayStyle.SMALL.contentSize,
            modifier = Modifier
                // Deleted ads and closed tickets are dimmed
                .alpha(
                    when (item) {
                        is UiItem.Bundle,
                        is UiItem.Placeholder,
                        -> 1f

                        is UiItem.Ad -> if (item.isDeleted) 0.5f else 1f

                        is UiItem.CustomerTicket -> if (item.status == UiItem.CustomerTicket.Status.CLOSED) {
                            // Only a CLOSED status dims a ticket; any other status leaves it fully
                            // opaque.
                            0.5f
                        } else {
                            1f
                        }
                    }
                )
                .clip(
                    SparkTheme.shapes.small.copy(
                        bottomStart = ZeroCornerSize,
                    ),
                ),
        )
    }
}

@Composable
internal fun ImageLoader(
    imageUrl: String?,
    size: Dp,
    modifier: Modifier = Modifier
) {
    // `takeIf` turns an empty URL into null, so Image gets null for both a missing and an empty
    // URL.
    Image(
        model = imageUrl.takeIf { !it.isNullOrEmpty() },
        contentDescription = null,
        contentScale = ContentScale.Crop,
        modifier = modifier
            .size(size)
            .clip(SparkTheme.shapes.extraSmall)
            .testTag("ImageLoader")
    )
}
