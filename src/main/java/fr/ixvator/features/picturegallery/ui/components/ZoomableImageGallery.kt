/*
 * Shows one image from a URI that can be zoomed and panned, and lets a tap retry the load after a
 * failure. The load state reported through onState sets an error flag. A tap while that flag is
 * set bumps a counter that goes into the request as a parameter, so a new request is built and the
 * image reloads. When a pager is given, the zoom is reset whenever this page stops being the
 * settled one.
 */
package fr.ixvator.features.picturegallery.ui.components

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource

import coil.request.ImageRequest

import com.fenlelia.spark.components.image.Image
import com.fenlelia.spark.components.image.State

import me.saket.telephoto.zoomable.ZoomSpec
import me.saket.telephoto.zoomable.rememberZoomableState
import me.saket.telephoto.zoomable.zoomable

@Composable
fun ZoomableImageGallery(
    uri: String,
    widthSizeClass: WindowWidthSizeClass,
    modifier: Modifier = Modifier,
    index: Int? = null,
    pagerState: PagerState? = null
) {
    var isImageOnError by remember { mutableStateOf(false) }
    // Starts at 0, and each increment (0 to 1 after the first tap on a failed image) makes the
    // next request unequal to the last.
    var retryHash by remember { mutableIntStateOf(0) }
    // Zoom is capped at four times the fitted size.
    val zoomableState = rememberZoomableState(ZoomSpec(maxZoomFactor = 4f))

    // Changing the retry hash makes the request differ, forcing a reload of the image
    val request = ImageRequest.Builder(LocalContext.current)
        .data(uri)
        .setParameter("retry_hash", retryHash)
        .build()

    val contentDescription = stringResource(fr.ixvator.features.picturegallery.R.string.picture_gallery_image_content)
    Image(
        model = request,
        contentDescription = contentDescription,
        modifier = modifier
            .fillMaxSize()
            .zoomable(
                state = zoomableState,
                onClick = {
                    if (isImageOnError) {
                        // Taps on an image that loaded do nothing, so a retry only happens after
                        // an error state.
                        retryHash++
                    }
                }
            ),
        onState = {
            isImageOnError = it is State.Error
        }
    )

    // Reset the zoom once the page is no longer the settled one
    val isVisible = index == pagerState?.settledPage
    // The effect is keyed on isVisible, so it runs on first composition and each time visibility
    // flips. With index and pagerState both null, null == null makes isVisible true, so the zoom
    // is never reset.
    LaunchedEffect(isVisible) {
        if (!isVisible) {
            // The false argument resets without animation.
            zoomableState.resetZoom(false)
        }
    }
}
