/*
 * Shows a horizontally swipeable gallery of pictures and of video or virtual-tour placeholders,
 * with a close button and a position tag. ImagePager creates the pager state and chooses the
 * layout: a vertical column below the Expanded width class, or a pager beside a side column
 * otherwise. It passes that same state to Pager, which draws each page according to the item's
 * kind. The position shown in the tag is held in separate state, which an effect updates from the
 * pager's current page so the tag follows each swipe.
 */
package fr.ixvator.features.picturegallery.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.fenlelia.spark.components.icons.IconButton
import com.fenlelia.spark.components.tags.TagFilled
import com.fenlelia.spark.components.tags.TagIntent
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.cameraOutline
import com.fenlelia.spark.icons.playOutline
import com.fenlelia.spark.icons.threeSixty

import fr.ixvator.features.picturegallery.PictureGalleryItem
import fr.ixvator.features.picturegallery.R

import kotlinx.collections.immutable.ImmutableList

@Composable
fun ImagePager(
    galleryItems: ImmutableList<PictureGalleryItem>,
    initialPosition: Int,
    widthSizeClass: WindowWidthSizeClass,
    modifier: Modifier = Modifier,
    onVirtualPlaceHolderClicked: () -> Unit = {},
    onVideoPlaceHolderClicked: () -> Unit = {},
    onClose: () -> Unit = {}
) {

    // The page count lambda reads galleryItems.size, so the pager's count follows the list, while
    // initialPosition only sets the page when the state is first created.
    val state = rememberPagerState(initialPage = initialPosition) { galleryItems.size }
    // Seeded with the starting page; afterwards it is written only by the collector in the
    // LaunchedEffect below.
    var pictureIndex by remember { mutableIntStateOf(state.currentPage) }

    // Compact and Medium widths stack close icon, pager and tag vertically; only Expanded switches
    // to the side-by-side Row.
    if (widthSizeClass < WindowWidthSizeClass.Expanded) {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            CloseIcon(modifier = Modifier.align(Alignment.End), onClose)
            // weight(1f) lets the pager take all height left after the close icon and the tag are
            // measured.
            Pager(
                widthSizeClass = widthSizeClass,
                state = state,
                pictures = galleryItems,
                onVirtualPlaceHolderClicked = onVirtualPlaceHolderClicked,
                onVideoPlaceHolderClicked = onVideoPlaceHolderClicked,
                modifier = Modifier
                    .weight(1f)
                    .padding(horizontal = 0.dp, vertical = 32.dp)
            )
            Indicator(
                pictureIndex = pictureIndex,
                galleryItems.size,
                Modifier.align(Alignment.End)
            )
        }
    } else {
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // Here weight(1f) gives the pager all width not used by the side column, which sizes
            // to its own content.
            Pager(
                widthSizeClass = widthSizeClass,
                state = state,
                pictures = galleryItems,
                onVirtualPlaceHolderClicked = onVirtualPlaceHolderClicked,
                onVideoPlaceHolderClicked = onVideoPlaceHolderClicked,
                modifier = Modifier
                    .weight(1f)
                    .padding(
                        start = dimensionResource(id = R.dimen.picture_gallery_land_margin),
                        top = 0.dp,
                        end = 16.dp,
                        bottom = 0.dp
                    ),
            )
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                CloseIcon(modifier = Modifier.align(Alignment.End), onClose)
                // The weighted spacer pushes the tag to the bottom of the side column, keeping the
                // close icon at the top.
                Spacer(modifier = Modifier.weight(1f))
                Indicator(
                    pictureIndex = pictureIndex,
                    galleryItems.size,
                    Modifier.align(Alignment.End)
                )
            }
        }
    }

    // Keyed on the state object, so the collector is restarted only if a new PagerState is
    // created. snapshotFlow emits whenever currentPage changes: swiping from page 0 to page 1 sets
    // pictureIndex to 1, and the tag then shows 2.
    LaunchedEffect(state) {
        snapshotFlow { state.currentPage }.collect {
            pictureIndex = it
        }
    }
}

@Composable
fun Pager(
    widthSizeClass: WindowWidthSizeClass,
    state: PagerState,
    pictures: ImmutableList<PictureGalleryItem>,
    onVirtualPlaceHolderClicked: () -> Unit,
    onVideoPlaceHolderClicked: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Each page index reads pictures[page], so the page count given to state must not exceed the
    // list size. An item that matches none of the three kinds renders an empty page.
    HorizontalPager(state = state, modifier = modifier) { page ->
        when (val picture = pictures[page]) {
            is PictureGalleryItem.Picture -> {
                // Receives both its own page index and the shared pager state.
                ZoomableImageGallery(
                    item = picture.url,
                    widthSizeClass = widthSizeClass,
                    index = page,
                    state = state
                )
            }

            is PictureGalleryItem.VirtualTourPlaceHolder -> {
                // The placeholder fills the whole page and forwards taps to the virtual-tour
                // callback.
                MediaPlaceHolder(
                    imageUrl = picture.url,
                    widthSizeClass = widthSizeClass,
                    icon = SparkIcons.threeSixty,
                    text = stringResource(id = R.string.picture_gallery_virtual_tour_placeholder),
                    onMediaPlaceHolderTapped = onVirtualPlaceHolderClicked,
                    modifier = Modifier.fillMaxSize()
                )
            }

            is PictureGalleryItem.VideoPlaceHolder -> {
                // Same layout as the virtual-tour case, but with the play icon, the video text and
                // the video callback.
                MediaPlaceHolder(
                    imageUrl = picture.url,
                    widthSizeClass = widthSizeClass,
                    icon = SparkIcons.playOutline,
                    text = stringResource(id = R.string.picture_gallery_video_placeholder),
                    onMediaPlaceHolderTapped = onVideoPlaceHolderClicked,
                    modifier = Modifier.fillMaxSize()
                )
            }

            else -> Unit
        }
    }
}

@Composable
fun CloseIcon(modifier: Modifier = Modifier, onClick: () -> Unit = {}) {
    // The caller's modifier is extended with a fixed 56dp size, so alignment set by the caller is
    // kept.
    IconButton(onClick = onClick, content = {}, modifier = modifier.size(56.dp))
}

@Composable
fun Indicator(pictureIndex: Int, count: Int, modifier: Modifier = Modifier) {
    // pictureIndex is zero-based, so one is added before formatting: index 2 in a list of 5 passes
    // the arguments 3 and 5.
    TagFilled(
        text = stringResource(
            id = R.string.picture_gallery_indicator,
            formatArgs = arrayOf(pictureIndex + 1, count)
        ),
        leadingIcon = SparkIcons.cameraOutline,
        intent = TagIntent.Support,
        modifier = modifier.padding(16.dp),
    )
}
