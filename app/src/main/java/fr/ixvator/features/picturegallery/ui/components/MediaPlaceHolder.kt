/*
 * Shows a picture loaded from a URI under a dimmed overlay, with a pill-shaped button centred on
 * top that pairs an icon with a label. The image reports its laid-out height into local state, and
 * that state sizes the overlay so the dimming covers exactly the picture. The card and its inner
 * button both call the same onClick. The button is a BoxScope extension so it can centre itself
 * within the card's Box.
 */
package fr.ixvator.features.picturegallery.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import coil.request.ImageRequest
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.icons.IconSize
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.image.Image
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.SparkIcon
import com.fenlelia.spark.tokens.dim1
import fr.ixvator.features.picturegallery.R

@Composable
fun MediaPlaceHolder(
    uri: String,
    widthSizeClass: WindowWidthSizeClass,
    sparkIcon: SparkIcon,
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    val density = LocalDensity.current
    // Starts at 0.dp, so the overlay has no height until the image has been positioned once. The
    // state write then recomposes the card with the real height.
    var heightIs by remember { mutableStateOf(0.dp) }

    // The request is rebuilt on each recomposition and hands the uri string to Coil as its data
    // source.
    val imageRequest = ImageRequest.Builder(LocalContext.current)
        .data(uri)
        .build()

    // On compact widths the picture fills the width and its height follows the aspect ratio. Wider
    // classes fill the height instead.
    val contentScale = if (widthSizeClass == WindowWidthSizeClass.Compact) {
        ContentScale.FillWidth
    } else {
        ContentScale.FillHeight
    }
    Box(
        modifier = modifier
            .padding(vertical = 8.dp)
            .clip(SparkTheme.shapes.extraSmall)
            .clickable(onClick = onClick, role = Role.Button),
        contentAlignment = Alignment.Center,
    ) {
        Image(
            imageRequest,
            contentDescription = stringResource(R.string.picture_gallery_image_content),
            contentScale = contentScale,
            modifier = Modifier
                .fillMaxWidth()
                .onGloballyPositioned {
                    // Converts measured pixels to dp with the current density, e.g. 600 px at
                    // density 3.0 gives 200.dp. Writing an equal Dp again does not trigger another
                    // recomposition.
                    heightIs = with(density) { it.size.height.toDp() }
                }
                .clip(SparkTheme.shapes.extraSmall),
        )
        // Dimmed overlay sized to the measured image height
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(heightIs)
                .background(
                    color = SparkTheme.colors.outlineHigh.dim1,
                    shape = SparkTheme.shapes.extraSmall
                )
        )
        // Declared last so it is drawn above both the image and the dimmed overlay.
        PlaceHolderButton(sparkIcon, text, onClick)
    }
}

@Composable
internal fun BoxScope.PlaceHolderButton(
    sparkIcon: SparkIcon,
    text: String,
    onClick: () -> Unit,
) {
    // The padding comes after the background, so the surface colour extends 16.dp beyond the
    // content on each side and 4.dp above and below.
    Row(
        modifier = Modifier
            .align(Alignment.Center)
            .clickable(onClick = onClick, role = Role.Button)
            .clip(SparkTheme.shapes.large)
            .background(
                color = SparkTheme.colors.surface,
                shape = SparkTheme.shapes.large
            )
            .padding(horizontal = 16.dp, vertical = 4.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // No description is given because the Text beside the icon already labels the action.
        Icon(
            sparkIcon,
            contentDescription = null,
            tint = SparkTheme.colors.onSurface,
            size = IconSize.Small
        )
        Text(
            text = text,
            color = SparkTheme.colors.onSurface
        )
    }
}
