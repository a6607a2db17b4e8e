/*
 * Draws one clickable row of a negotiation bundle: the item's thumbnail, its title and a trailing
 * arrow, laid out left to right and centred vertically. A tap anywhere on the row hands the whole
 * item back through onItemClicked, so the caller decides what opening it does.
 */
package fr.ixvator.features.negotiation.ui.bundle

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.image.Illustration
import com.fenlelia.spark.components.image.Image
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.arrowVerticalRight
import com.fenlelia.spark.tokens.highlight
import fr.ixvator.features.negotiation.entities.NegotiationBundleItemUiModel

@Composable
fun NegotiationBundleItem(
    item: NegotiationBundleItemUiModel,
    onItemClicked: ((NegotiationBundleItemUiModel) -> Unit),
    modifier: Modifier = Modifier
) {
    // clickable comes before padding, so the 16 dp padding lies inside the touch area and a tap
    // near the row's edge still counts.
    Row(
        modifier = modifier
            .clickable { onItemClicked(item) }
            .padding(16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A 56 dp square, cropped to fill, so thumbnails of any ratio take the same space; it has
        // no content description.
        Image(
            model = item.thumbUrl,
            contentDescription = null,
            modifier = Modifier
                .size(56.dp)
                .clip(SparkTheme.shapes.medium),
            contentScale = ContentScale.Crop
        )
        HorizontalSpacer(8.dp)
        // weight(1f) gives the title all the width the image, spacers and arrow leave, so a long
        // title wraps to two lines and then ends in an ellipsis instead of pushing the arrow off
        // the row.
        Text(
            text = item.title,
            modifier = Modifier.weight(1f),
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = SparkTheme.typography.body2.highlight
        )
        HorizontalSpacer(16.dp)
        Illustration(
            icon = SparkIcons.arrowVerticalRight,
            contentDescription = null,
            modifier = Modifier.size(24.dp)
        )
    }
}
