/*
 * Shows a Header as a full-width banner image, using the wide image only on tablets, with an
 * optional logo drawn across the banner's bottom edge.
 */
package fr.ixvator.libraries.pubsponsoredviews.compose

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import coil.compose.AsyncImage
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.noPhoto
import app.content.blocks.Header

@Composable
fun SponsoredSectionHeader(
    isTablet: Boolean,
    model: Header,
    modifier: Modifier = Modifier,
) {
    ConstraintLayout(
        modifier
            .wrapContentHeight()
            .fillMaxWidth()
            .padding(bottom = 10.dp)
    ) {
        // The logo is placed against the image's reference, so the image must be constrained
        // before the logo can line up with its bottom.
        val (header, logoRef) = createRefs()
        // The wide image is only used on tablets; otherwise fall back to the regular image
        val url = model.wideImageUrl?.let { if (isTablet) it else null } ?: model.imageUrl
        // With a 1.6 aspect ratio, a 400dp-wide banner is 250dp tall, and the cropped image fills
        // that box.
        AsyncImage(
            model = url,
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(1.6f)
                .constrainAs(header) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
            placeholder = painterResource(id = SparkIcons.noPhoto.drawableId),
            contentScale = ContentScale.Crop,
        )
        // Without a logo, only the image and the 10dp bottom padding take up space.
        model.logo?.let {
            SponsoredSectionLogo(
                model = it,
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .constrainAs(logoRef) {
                        // Linking both top and bottom to the banner's bottom centres the logo on
                        // that edge, so half of it covers the image.
                        top.linkTo(header.bottom)
                        bottom.linkTo(header.bottom)
                        start.linkTo(parent.start)
                    }
            )
        }
    }
}
