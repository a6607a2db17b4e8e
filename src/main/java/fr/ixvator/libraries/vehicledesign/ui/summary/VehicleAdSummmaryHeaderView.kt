/*
 * Renders a one-row summary of a vehicle ad: a 60 dp cropped thumbnail, then a column with the
 * title above the formatted price. All values come from a nullable info object, and title and
 * price fall back to empty text when info or the field is null.
 */
package fr.ixvator.libraries.vehicledesign.ui.summary

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.request.ImageRequest
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.image.Image
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.tokens.highlight
import fr.ixvator.libraries.compose.common.SpaceSize
import fr.ixvator.libraries.vehiclecore.model.VehicleAdInfo
import fr.ixvator.libraries.vehicledesign.R

@Composable
fun VehicleAdSummaryHeaderView(
    info: VehicleAdInfo?,
    modifier: Modifier = Modifier
) {
    // PHOTOS
    val thumbnailUrl = info?.thumbnailUrl
    // TITLE
    val title = info?.title.orEmpty()
    // PRICE
    val price = info?.price?.toString().orEmpty()
    // The weighted column takes all width left over after the image, so SpaceEvenly has no free
    // space to share out. Vertical centering lines the text up with the thumbnail's middle.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The request is not remembered, so it is rebuilt on each recomposition from the current
        // Context. A null thumbnailUrl is passed through unchanged.
        val request = ImageRequest
            .Builder(LocalContext.current)
            .data(thumbnailUrl)
            .crossfade(true)
            .build()
        // With a null contentDescription, accessibility services skip the image. Crop fills the
        // square, and the clip trims it to the theme's small shape.
        Image(
            model = request,
            contentDescription = null,
            modifier = Modifier
                .size(60.dp)
                .clip(
                    shape = SparkTheme.shapes.small
                ),
            contentScale = ContentScale.Crop
        )

        // weight(1f) bounds the column's width, which lets the title's ellipsis take effect.
        Column(
            modifier = Modifier
                .weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The title is limited to one line so a long title cannot make the row taller.
            Text(
                text = title,
                modifier = Modifier.padding(start = SpaceSize.medium, top = 0.dp, end = SpaceSize.medium, bottom = SpaceSize.small),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = SparkTheme.typography.subhead
            )
            // The price text, for example "12000", is inserted as the argument of the string
            // resource.
            Text(
                stringResource(R.string.p2p_vehicle_ad_summary_header_price, price),
                modifier = Modifier.padding(horizontal = SpaceSize.medium),
                style = SparkTheme.typography.body2.highlight
            )
        }
    }
}
