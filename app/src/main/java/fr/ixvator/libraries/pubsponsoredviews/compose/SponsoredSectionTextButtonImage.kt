/*
 * Shows a sponsored-section image loaded from a URL, cropped to cover whatever bounds the caller's
 * modifier gives it.
 */
package fr.ixvator.libraries.pubsponsoredviews.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import com.fenlelia.spark.components.image.Image

@Composable
internal fun SponsoredSectionTextButtonImage(
    url: String,
    modifier: Modifier = Modifier
) {
    // No content description is passed, and Crop scales the image to fill the bounds, cutting off
    // whatever overflows.
    Image(
        modifier = modifier,
        model = url,
        contentDescription = null,
        contentScale = ContentScale.Crop
    )
}
