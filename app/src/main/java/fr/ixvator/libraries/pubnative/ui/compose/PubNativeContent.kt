/*
 * Renders a native listing as an image plus caller-supplied texts, with the arrangement chosen by
 * the layout type. PubNativeContent builds two modifier chains: one for the whole block
 * (accessibility merging and optional click) and one for the picture. It then picks PubNativeRow
 * for the list layout or PubNativeColumn for the mosaic and big layouts. The picture itself is
 * loaded by PubNativeImage through Coil.
 */
package fr.ixvator.libraries.pubnative.ui.compose

import androidx.annotation.Px
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.fenlelia.spark.SparkTheme
import fr.ixvator.common.android.extensions.isLandscape
import fr.ixvator.libraries.pubcore.PubListingNativeLayoutType
import fr.ixvator.libraries.pubcore.PubListingType
import fr.ixvator.libraries.pubnative.R
import fr.ixvator.libraries.pubnative.tools.pxToDp

/**
 * Layout for native listings.
 */
@Composable
fun PubNativeContent(
    imageUrl: String,
    texts: @Composable () -> Unit,
    layoutType: PubListingNativeLayoutType,
    pubListingType: PubListingType,
    clickable: Boolean = true,
    onClick: () -> Unit = {},
    @Px imageHeight: Int = 200
) {
    // Passing true to semantics merges the children into one accessibility node, so the image and
    // texts are read as a single item. When clickable is false, no click handler or ripple is
    // attached and onClick is never called.
    val layoutModifier = Modifier
        .semantics(true) {}
        .let { if (clickable) it.clickable(onClick = onClick) else it }

    val pictureModifier = Modifier
        .let {
            // In Compose previews, where Coil loads no image, an outline-coloured background makes
            // the picture's bounds visible.
            if (LocalInspectionMode.current) {
                it.background(SparkTheme.colors.outline)
            } else {
                it
            }
        }
        .let {
            // Each layout type matches at most one of the following blocks, and the other blocks
            // pass the modifier through unchanged. A list item gets a square picture sized by
            // pxToDp(imageHeight), rounded only on its start side so it joins the texts to its
            // right.
            if (layoutType == PubListingNativeLayoutType.SMALL_NATIVE_LIST) {
                it
                    .size(pxToDp(imageHeight))
                    .clip(RoundedCornerShape(topStart = 8.dp, bottomStart = 8.dp))
            } else {
                it
            }
        }
        .let {
            // Portrait and landscape mosaics both stretch to full width but take their heights
            // from different dimension resources, and they round all four corners.
            if (layoutType == PubListingNativeLayoutType.SMALL_NATIVE_MOSAIC_PORTRAIT) {
                it
                    .fillMaxWidth()
                    .height(dimensionResource(R.dimen.pub_native_listing_native_big_mosaic_picture_height))
                    .clip(RoundedCornerShape(8.dp))
            } else {
                it
            }
        }
        .let {
            if (layoutType == PubListingNativeLayoutType.SMALL_NATIVE_MOSAIC_LANDSCAPE) {
                it
                    .fillMaxWidth()
                    .height(dimensionResource(R.dimen.pub_native_listing_native_small_mosaic_picture_height))
                    .clip(RoundedCornerShape(8.dp))
            } else {
                it
            }
        }
        .let {
            // Modifiers apply in chain order from the outside in, so fillMaxWidth and aspectRatio
            // are set before the pixel-based height and the landscape override.
            if (layoutType == PubListingNativeLayoutType.BIG_NATIVE) {
                it
                    .fillMaxWidth()
                    .aspectRatio(1F)
                    .height(pxToDp(imageHeight))
                    .let {
                        // In landscape, a second height from the big-mosaic dimension resource is
                        // chained after the pixel-based one.
                        if (LocalContext.current.resources.isLandscape()) {
                            it.height(
                                dimensionResource(R.dimen.pub_native_listing_native_big_mosaic_picture_height)
                            )
                        } else {
                            it
                        }
                    }
                    .clip(RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp))
            } else {
                it
            }
        }

    // The image is wrapped in a lambda so it is composed inside whichever Row or Column scope is
    // chosen below.
    val contentImage: @Composable () -> Unit = {
        PubNativeImage(
            imageUrl = imageUrl,
            modifier = pictureModifier
        )
    }
    // Only SMALL_NATIVE_LIST is laid out horizontally; the other three types stack the image above
    // the texts.
    when (layoutType) {
        PubListingNativeLayoutType.SMALL_NATIVE_LIST -> PubNativeRow(
            image = contentImage,
            texts = texts,
            modifier = layoutModifier
        )

        PubListingNativeLayoutType.SMALL_NATIVE_MOSAIC_PORTRAIT,
        PubListingNativeLayoutType.SMALL_NATIVE_MOSAIC_LANDSCAPE,
        PubListingNativeLayoutType.BIG_NATIVE -> PubNativeColumn(
            image = contentImage,
            texts = texts,
            modifier = layoutModifier
        )
    }
}

@Composable
fun PubNativeRow(
    image: @Composable () -> Unit,
    texts: @Composable () -> Unit,
    modifier: Modifier = Modifier
) {
    // The image comes first, at the start side, with the texts after it, and both are aligned to
    // the top.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        image()
        texts()
    }
}

@Composable
fun PubNativeColumn(
    image: @Composable () -> Unit,
    texts: @Composable () -> Unit,
    modifier: Modifier = Modifier
) {
    // The image sits above the texts, and both are aligned to the start edge.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        image()
        texts()
    }
}

@Composable
private fun PubNativeImage(
    imageUrl: String,
    modifier: Modifier = Modifier,
    contentScale: ContentScale = ContentScale.Crop
) {
    // Coil fetches imageUrl asynchronously; Crop fills the modifier's bounds and trims any
    // overflow. A null contentDescription leaves the picture out of accessibility announcements.
    AsyncImage(
        model = imageUrl,
        modifier = modifier,
        contentScale = contentScale,
        contentDescription = null,
    )
}
