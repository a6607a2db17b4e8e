/*
 * Draws the featured images block of an ad card, either as a grid of one to three tiles on tablets
 * or in landscape, or as a horizontal pager on phones. Featured reads the current configuration
 * and hands the same AdCardInfo and image list to one of the two layouts. Both layouts build every
 * tile through FeaturedImage, which stacks a cropped remote image with optional tags, a save
 * button and a page label. Both layouts read URLs by index.
 */
package fr.ixvator.libraries.adcardfactory.components

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import coil.request.ImageRequest

import com.fenlelia.spark.components.image.Image
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.tags.TagFilled
import com.fenlelia.spark.tools.modifiers.ignoreParentHorizontalPadding

import fr.ixvator.common.android.extensions.isLandscape
import fr.ixvator.common.android.extensions.isTablet
import fr.ixvator.libraries.adcardfactory.AdCardInfo
import fr.ixvator.libraries.adcardfactory.R

@Composable
fun Featured(
    adCardInfo: AdCardInfo,
    images: AdCardInfo.Images.Featured,
    modifier: Modifier = Modifier
) {
    // Either condition is enough, so a phone turned to landscape also gets the grid layout.
    val isTabletOrLandscape =
        LocalConfiguration.current.isTablet || LocalConfiguration.current.isLandscape
    if (isTabletOrLandscape) {
        FeaturedTabletOrLandscape(
            info = adCardInfo,
            featured = images,
            modifier = modifier,
        )
    } else {
        FeaturedPhone(
            info = adCardInfo,
            featured = images,
            modifier = modifier,
        )
    }
}

@Composable
fun FeaturedTabletOrLandscape(
    info: AdCardInfo,
    featured: AdCardInfo.Images.Featured,
    modifier: Modifier = Modifier
) {
    // With no URLs nothing is drawn; without this guard urls[0] would throw.
    if (featured.urls.isEmpty()) return

    // The main tile is 136dp tall. Each side tile is 136/2 - 8 = 60dp, so two side tiles plus the
    // 8dp spacer make a 128dp column.
    val mainPictureHeight: Dp = 136.dp
    val otherPicturesHeight: Dp = 136.dp / 2
    val paddingHeight: Dp = 8.dp

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Main picture
        FeaturedImage(
            info = info,
            imageUrl = featured.urls[0],
            height = mainPictureHeight,
            withTags = true,
            withFavorite = true,
            modifier = Modifier.weight(1f),
        )

        // Row is inline, so this return leaves the whole function. With one URL the main tile is
        // the row's only weighted child and takes its full width.
        if (featured.urls.size < 2) return
        HorizontalSpacer(paddingHeight)

        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // First picture of the second column
            FeaturedImage(
                info = info,
                imageUrl = featured.urls[1],
                height = otherPicturesHeight - paddingHeight,
                withTags = false,
                withFavorite = false,
                modifier = Modifier.fillMaxWidth(),
            )

            // With exactly two URLs the right column holds a single 60dp tile.
            if (featured.urls.size < 3) return
            VerticalSpacer(paddingHeight)

            // Second picture of the second column
            FeaturedImage(
                info = info,
                imageUrl = featured.urls[2],
                height = otherPicturesHeight - paddingHeight,
                withTags = false,
                withFavorite = false,
                modifier = Modifier.fillMaxWidth(),
            )
        }
    }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun FeaturedPhone(
    info: AdCardInfo,
    featured: AdCardInfo.Images.Featured,
    modifier: Modifier = Modifier
) {
    val imageCount = featured.urls.size
    // The lambda gives the pager its page count, which is the number of URLs.
    val pagerState = rememberPagerState(pageCount = { imageCount })

    // A single image fills the pager width. With more images each page is a fixed 250dp with 8dp
    // gaps, inside 16dp horizontal content padding.
    HorizontalPager(
        state = pagerState,
        modifier = modifier
            .fillMaxWidth()
            .ignoreParentHorizontalPadding(16.dp),
        contentPadding = PaddingValues(horizontal = 16.dp),
        pageSize = if (imageCount == 1) PageSize.Fill else PageSize.Fixed(250.dp),
        pageSpacing = 8.dp,
    ) { index ->
        val pageIndicatorText = if (imageCount in 0..1) {
            "1"
        } else {
            // For index 0 of 3 images, the pagination resource gets 1 and 3. When there is one
            // image the label is the literal "1". With zero images the pager has no pages, so this
            // lambda never runs.
            stringResource(R.string.adcardfactory_pagination, index + 1, imageCount)
        }

        // Only the first page shows tags. Every page shows the save button and its page label.
        FeaturedImage(
            info = info,
            imageUrl = featured.urls[index],
            height = 224.dp,
            withTags = index == 0,
            pageIndicator = pageIndicatorText,
            withFavorite = true,
        )
    }
}

@Composable
private fun FeaturedImage(
    info: AdCardInfo,
    imageUrl: String,
    height: Dp,
    withTags: Boolean,
    withFavorite: Boolean,
    modifier: Modifier = Modifier,
    pageIndicator: String? = null,
) {
    // The clip is applied before the height, and every corner except bottom-start is rounded by
    // 8dp.
    Box(
        modifier = modifier
            .clip(
                RoundedCornerShape(
                    topStart = 8.dp,
                    topEnd = 8.dp,
                    bottomStart = 0.dp,
                    bottomEnd = 8.dp
                )
            )
            .height(height),
        contentAlignment = Alignment.TopStart,
    ) {
        // Crop fills the box at any aspect ratio. The Coil request fades the image in once it has
        // loaded.
        Image(
            imageData = ImageRequest.Builder(LocalContext.current).apply {
                data(imageUrl)
                crossfade(enable = true)
            }.build(),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop,
        )

        if (withTags) {
            // Tags sit at the top-start corner, inset by 8dp, so they do not overlap the save
            // button at top-end.
            TopTags(
                isUrgent = info.isUrgent,
                isReallyFast = info.isFeatured,
                isFeatured = info.isTopAd,
                modifier = Modifier
                    .align(Alignment.TopStart)
                    .padding(8.dp),
            )

            // The virtual visit tag and the page indicator share the bottom-end corner. Because
            // the indicator is composed later, it is drawn on top when both are present.
            if (info.virtualVisitTag) {
                VirtualVisitTag(
                    modifier = Modifier
                        .align(Alignment.BottomEnd)
                        .padding(all = 8.dp),
                )
            }
        }

        if (withFavorite) {
            // isSaved decides the button's state, and info.saveAdPressed is passed as its third
            // argument.
            SavedAdButton(isSaved = info.isSaved, modifier = Modifier.align(Alignment.TopEnd), info.saveAdPressed)
        }

        if (pageIndicator != null) {
            FeaturedPageIndicator(
                pageIndicator = pageIndicator,
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .padding(8.dp),
            )
        }
    }
}

@Composable
fun FeaturedPageIndicator(
    pageIndicator: String,
    modifier: Modifier = Modifier,
) {
    // The tag is drawn at 60% opacity so it stays readable over the image while the image shows
    // through.
    TagFilled(
        modifier = modifier.alpha(0.6f),
        text = pageIndicator,
    )
}
