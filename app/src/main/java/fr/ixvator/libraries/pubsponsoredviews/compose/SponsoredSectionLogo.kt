/*
 * Draws a sponsor logo by passing its URL to Coil's AsyncImage inside an elevated Spark Surface,
 * with the clip shape picked from the model's rounded flag.
 */
package fr.ixvator.libraries.pubsponsoredviews.compose

import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.fenlelia.spark.components.surface.Surface
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.noPhoto
import app.content.blocks.Logo

/**
 * Shows the logo in a fixed 100 dp elevated square; an empty or failing URL leaves the placeholder
 * icon.
 */
@Composable
fun SponsoredSectionLogo(
    model: Logo,
    modifier: Modifier = Modifier
) {
    Surface(
        modifier = modifier
            .size(100.dp),
        elevation = 3.dp,
    ) {
        // With isRoundedLogo, a 50 dp corner radius is half of the 100 dp side, so the clip
        // becomes a full circle; otherwise 0 dp keeps square corners, and Crop fills the square by
        // cutting overflow instead of leaving empty bands.
        AsyncImage(
            model = model.url,
            contentDescription = null,
            modifier = Modifier
                .size(100.dp)
                .clip(RoundedCornerShape(if (model.isRoundedLogo) 50.dp else 0.dp)),
            placeholder = painterResource(id = SparkIcons.noPhoto.drawableId),
            contentScale = ContentScale.Crop
        )
    }
}
