/*
 * Draws an order item's picture with extraSmall rounded corners or, when no URL is known, a
 * neutral box with a no-photo icon at its centre. ItemPictureWithPlaceholder chooses between the
 * two, and both pass the caller's modifier through, so either one takes the size the caller sets.
 */
package fr.ixvator.features.proorderdetails.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.image.Image
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.noPhoto
import fr.ixvator.common.android.utils.ImageDensity
import fr.ixvator.features.proorderdetails.ui.utils.toPictureRule
import fr.ixvator.features.proorderdetails.ui.utils.toPictureUri

@Composable
internal fun ItemPictureWithPlaceholder(
    pictureUrl: String?,
    modifier: Modifier = Modifier,
) {
    // Only null selects the placeholder; an empty or broken URL still goes to ItemPicture.
    if (pictureUrl == null) {
        ItemPicturePlaceholder(modifier = modifier)
    } else {
        ItemPicture(
            pictureUrl = pictureUrl,
            modifier = modifier,
        )
    }
}

@Composable
internal fun ItemPicture(
    pictureUrl: String,
    modifier: Modifier = Modifier,
) {
    // The screen's density is turned into an ImageDensity and then a picture rule, which
    // toPictureUri applies to the URL, so the image requested depends on this device's density.
    val context = LocalContext.current
    Image(
        model = pictureUrl.toPictureUri(ImageDensity.from(context.resources.displayMetrics.densityDpi).toPictureRule()),
        contentDescription = null,
        modifier = modifier.clip(SparkTheme.shapes.extraSmall),
        contentScale = ContentScale.Crop
    )
}

@Composable
internal fun ItemPicturePlaceholder(
    modifier: Modifier = Modifier,
) {
    // clip comes before background, so the neutral fill follows the same rounded shape as a loaded
    // picture.
    Box(
        modifier = modifier
            .clip(SparkTheme.shapes.extraSmall)
            .background(SparkTheme.colors.neutralContainer),
        contentAlignment = Alignment.Center
    ) {
        Icon(
            sparkIcon = SparkIcons.noPhoto,
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = SparkTheme.colors.onNeutralContainer,
        )
    }
}
