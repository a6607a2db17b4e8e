package fr.ixvator.pelrotix.ui.listing.compose

import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.components.image.Image
import fr.ixvator.pelrotix.ui.listing.model.TransactionItemUi

/**
 * Thumbnail image for a transaction item.
 *
 * @param transaction The transaction item UI model containing the thumbnail URL.
 */
internal fun TransactionThumbnail(
    transaction: TransactionItemUi,
) = @Composable {
    // The null is the content description, so screen readers skip the image. Crop fills the fixed
    // 85dp square and the clip rounds its corners to 8dp.
    Image(
        transaction.thumbnailUrl,
        null,
        modifier = Modifier
            .size(85.dp)
            .clip(RoundedCornerShape(8.dp)),
        contentScale = ContentScale.Crop,
    )
}
