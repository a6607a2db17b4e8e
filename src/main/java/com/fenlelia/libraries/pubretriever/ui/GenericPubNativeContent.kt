package com.fenlelia.libraries.pubretriever.ui

import androidx.annotation.Px
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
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
import com.fenlelia.libraries.pubretriever.R
import com.fenlelia.libraries.pubretriever.tools.pxToDp
import com.fenlelia.spark.SparkTheme
import fr.ixvator.common.android.extensions.ResourcesUtils
import fr.ixvator.config.entity.SearchRemoteFeatureFlags
import fr.ixvator.libraries.pubcore.PubListingNativeLayoutType

/**
 * Composable that renders a native ad with a [Row] or [Column] including image and texts
 *
 * @param imageUrl url of the image to load
 * @param texts Native Ad's texts to be rendered
 * @param layoutType [PubListingNativeLayoutType] of the native listing
 * @param imageHeight height of the image to load in px unit
 * @param modifier modifier applied to the Row / Column
 */
@Composable
internal fun GenericPubNativeContent(
    imageUrl: String,
    texts: @Composable () -> Unit,
    layoutType: PubListingNativeLayoutType,
    modifier: Modifier = Modifier,
    @Px imageHeight: Int = 200,
) {
    val containerModifier = modifier
        .semantics(mergeDescendants = true) {}
        .clip(RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp))
    // Each layout type gets its own image size and corner shape, and every branch clips so the
    // loaded image never draws past its rounded corners.
    val imageModifier = when (layoutType) {
        PubListingNativeLayoutType.SMALL_NATIVE_LIST -> {
            // The list image is a square whose side is imageHeight converted from px to dp,
            // rounded only on the leading side next to the texts.
            Modifier
                .size(pxToDp(imageHeight))
                .clip(RoundedCornerShape(topStart = 8.dp, bottomStart = 8.dp))
        }

        PubListingNativeLayoutType.SMALL_NATIVE_MOSAIC_PORTRAIT -> {
            Modifier
                .fillMaxWidth()
                .height(height = dimensionResource(R.dimen.pubretriever_listing_native_big_mosaic_picture_height))
                .clip(RoundedCornerShape(8.dp))
        }

        PubListingNativeLayoutType.SMALL_NATIVE_MOSAIC_LANDSCAPE -> {
            // The landscape mosaic branch depends on a remote feature flag read during
            // composition, so its top padding, height and corner shape follow whichever value the
            // flag has on that pass.
            if (SearchRemoteFeatureFlags.SearchResultsContainerComposeMigration.isEnabled()) {
                Modifier
                    .fillMaxWidth()
                    .padding(top = 30.dp)
                    .height(174.dp)
                    .clip(RoundedCornerShape(8.dp, 8.dp, 8.dp, 0.dp))
            } else {
                Modifier
                    .fillMaxWidth()
                    .height(dimensionResource(R.dimen.pubretriever_listing_native_small_mosaic_picture_height))
                    .clip(RoundedCornerShape(8.dp))
            }
        }

        PubListingNativeLayoutType.BIG_NATIVE -> {
            Modifier
                .fillMaxWidth()
                .aspectRatio(1f)
                .height(pxToDp(imageHeight))
                .then(
                    when {
                        // In landscape the big native image takes the mosaic picture height; the
                        // modifier appended here comes after the earlier height in the chain.
                        ResourcesUtils.isLandscape(LocalContext.current.resources) -> Modifier.height(
                            height = dimensionResource(R.dimen.pubretriever_listing_native_big_mosaic_picture_height)
                        )

                        else -> Modifier
                    }
                )
                .clip(RoundedCornerShape(8.dp, 8.dp))
        }
    }.then(
        // Display a gray color to identify the image in the preview
        if (LocalInspectionMode.current) Modifier.background(SparkTheme.colors.outline) else Modifier
    )

    // The image is wrapped in a lambda so that the Row or Column below decides where it sits
    // relative to the texts; the same image modifier is used in both layouts.
    val pubNativeImage: @Composable () -> Unit = {
        PubNativeImage(
            imageUrl = imageUrl,
            modifier = imageModifier,
        )
    }

    // Only the list layout puts the image beside the texts; every mosaic and big layout stacks the
    // image above them.
    when (layoutType) {
        PubListingNativeLayoutType.SMALL_NATIVE_LIST -> {
            PubNativeRow(
                image = pubNativeImage,
                texts = texts,
                modifier = containerModifier,
            )
        }

        // This branch lists every remaining layout type explicitly, so a new layout type must be
        // placed in both when expressions before this compiles.
        PubListingNativeLayoutType.SMALL_NATIVE_MOSAIC_PORTRAIT,
        PubListingNativeLayoutType.SMALL_NATIVE_MOSAIC_LANDSCAPE,
        PubListingNativeLayoutType.BIG_NATIVE,
        -> {
            PubNativeColumn(
                image = pubNativeImage,
                texts = texts,
                modifier = containerModifier,
            )
        }
    }
}

/**
 * Composable that renders a native ad with a [Row] including the image and texts
 *
 * @param image image to be rendered
 * @param texts texts to be rendered
 * @param modifier modifier applied to the Row
 */
@Composable
internal fun PubNativeRow(
    image: @Composable () -> Unit,
    texts: @Composable () -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // The image is emitted before the texts, which keeps it at the start of the row.
        image()
        texts()
    }
}

/**
 * Composable that renders a native ad with a [Column] including the image and texts
 *
 * @param image image to be rendered
 * @param texts texts to be rendered
 * @param modifier modifier applied to the Column
 */
@Composable
internal fun PubNativeColumn(
    image: @Composable () -> Unit,
    texts: @Composable () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The image is emitted before the texts, which keeps it at the top of the column.
        image()
        texts()
    }
}

/**
 * Composable that renders a native ad image
 *
 * @param imageUrl url of the image to load
 * @param modifier modifier applied to the image
 * @param contentScale scale applied to the image
 */
@Composable
private fun PubNativeImage(
    imageUrl: String,
    modifier: Modifier = Modifier,
    contentScale: ContentScale = ContentScale.Crop,
) {
    // The image has no content description because it sits inside a parent whose descendants are
    // merged for accessibility.
    AsyncImage(
        model = imageUrl,
        contentDescription = null,
        modifier = modifier,
        contentScale = contentScale,
    )
}

/**
 * Builds the composable that renders a native ad texts
 *
 * @param title title of the ad
 * @param description description of the ad
 * @param advertiser advertiser of the ad
 * @param isAppInstallAd indicates if the ad is an app install ad
 * @param rating rating of the app
 * @param appCallToActionText call to action of the ad
 * @param titleMaxLines max lines of the title
 * @param descriptionMaxLines max lines of the description
 */
fun pubListingNativeTexts(
    title: String?,
    description: String?,
    advertiser: String,
    isAppInstallAd: Boolean,
    rating: Float?,
    appCallToActionText: String,
    titleMaxLines: Int = 2,
    descriptionMaxLines: Int = 4,
): @Composable () -> Unit {
    // The returned lambda captures its arguments, so the texts are built later, inside whichever
    // Row or Column calls it.
    return {
        if (isAppInstallAd) {
            // Missing title and description become empty strings and a missing rating becomes 0,
            // so app install texts always receive non-null values.
            PubNativeAppInstallTexts(
                title = title ?: "",
                description = description ?: "",
                site = advertiser,
                rating = rating ?: 0f,
                callToAction = appCallToActionText,
                titleMaxLines = titleMaxLines,
                descriptionMaxLines = descriptionMaxLines,
            )
        } else {
            // Plain texts take no rating, call to action or max line limits, so those arguments
            // only matter for app install ads.
            PubNativeTexts(
                title = title ?: "",
                description = description ?: "",
                site = advertiser,
            )
        }
    }
}
