/*
 * Renders a tap-to-load sponsored video section. A cropped placeholder image with a darkening
 * overlay is shown first. A tap asks the use case for a native custom format ad through a
 * CompletableDeferred, which the use case completes. The awaited result sets a shared loadState,
 * which switches the centre of the box between a play illustration, a spinner and an Android
 * MediaView. A failure, a missing video or a thrown error puts the state back to NOT_LOADED, so
 * another tap retries.
 */
package fr.ixvator.libraries.pubsponsoredviews.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import coil.compose.AsyncImage
import com.fenlelia.libraries.logger.logger
import com.fenlelia.spark.components.image.Illustration
import com.fenlelia.spark.components.progress.Spinner
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.noPhoto
import com.google.android.gms.ads.MediaContent
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeCustomFormatAd
import fr.ixvator.libraries.dispatchers.Dispatcher
import fr.ixvator.libraries.pubsponsoredviews.R
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.libraries.sponsoredcontentcore.entities.ValraRenSectionModel
import fr.ixvator.usecases.pubsponsoredcontent.PubSponsoredContentVideoUseCase
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
fun SponsoredSectionVideo(
    @Dispatcher(Dispatcher.Type.IO)
    unconfinedScope: CoroutineScope,
    model: ValraRenSectionModel.Compose.Video,
    pubSponsoredContentVideoUseCase: PubSponsoredContentVideoUseCase,
    consentString: String?,
    modifier: Modifier = Modifier
) {
    val context = LocalContext.current

    // Remembered across recompositions, this state is written from the coroutine and read by the
    // when block below, so each change recomposes the centre content.
    val loadState = remember { mutableStateOf(StateEnum.NOT_LOADED) }
    // Stays null until a loaded ad proves it has video content, and is then read by the MediaView
    // factory.
    val mediaContent = remember { mutableStateOf<MediaContent?>(null) }

    Box(
        modifier = modifier
            .clickable {
                // The video ad is only requested on the first tap
                if (loadState.value == StateEnum.NOT_LOADED) {
                    // Set before launching, so taps made while the request is running fail the
                    // NOT_LOADED guard and start no second request.
                    loadState.value = StateEnum.LOADING
                    unconfinedScope.launch {
                        try {
                            // The use case completes this deferred with a success or a failure,
                            // and await suspends the coroutine until then.
                            val completableDeferred = CompletableDeferred<ResultOf<NativeCustomFormatAd, Throwable>>()
                            pubSponsoredContentVideoUseCase.loadValraRenVideoSectionCompletableDeferred(
                                completableDeferred = completableDeferred,
                                placementName = model.placementName,
                                consentString = consentString
                            )
                            when (val videoResultOf = completableDeferred.await()) {
                                is ResultOf.Success -> {
                                    val ad = videoResultOf.value
                                    val videoMediaContent = ad.mediaContent
                                    // Both checks must pass. An ad with no media content, no video
                                    // controller, or a controller that reports no video content is
                                    // handled like a failed load, which brings the play icon back
                                    // for a retry.
                                    if (videoMediaContent != null && videoMediaContent.videoController?.hasVideoContent() == true) {
                                        loadState.value = StateEnum.LOADED
                                        mediaContent.value = ad.mediaContent
                                    } else {
                                        loadState.value = StateEnum.NOT_LOADED
                                    }
                                }
                                is ResultOf.Failure -> {
                                    // The error is reported and the state is reset, so the section
                                    // returns to its tappable play state.
                                    logger.report(videoResultOf.value)
                                    loadState.value = StateEnum.NOT_LOADED
                                }
                            }
                        } catch (t: Throwable) {
                            // Cancellation is rethrown so that it reaches the launching scope,
                            // while any other throwable only resets the state to NOT_LOADED.
                            if (t is CancellationException) {
                                throw t
                            }
                            loadState.value = StateEnum.NOT_LOADED
                        }
                    }
                }
            }
            .padding(horizontal = 16.dp, vertical = 4.dp),
        contentAlignment = Alignment.TopStart

    ) {
        // The aspect ratio fixes the height from the width, so a box 320 dp wide gives an image
        // 180 dp tall, and Crop fills that area without empty bands.
        AsyncImage(
            model = model.placeholderImageUrl,
            contentDescription = null,
            modifier = Modifier.aspectRatio(16f / 9f),
            placeholder = painterResource(id = SparkIcons.noPhoto.drawableId),
            contentScale = ContentScale.Crop
        )
        // Fills the outer box, which takes its size from the image, and tints the placeholder with
        // the overlay color.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    color = colorResource(
                        id = R.color.pubsponsoredviews_video_placeholders_overlay
                    )
                )
        )
        when (loadState.value) {
            StateEnum.NOT_LOADED -> {
                Illustration(
                    id = R.drawable.pubsponsoredviews_ic_video_play,
                    contentDescription = null,
                    modifier = Modifier.align(Alignment.Center)
                )
            }
            StateEnum.LOADING -> {
                Spinner(modifier = Modifier.align(Alignment.Center))
            }
            StateEnum.LOADED -> {
                // The factory runs when the view is first created, so the MediaView takes whatever
                // mediaContent holds at that moment; with no update block, later changes to
                // mediaContent are not applied to it.
                AndroidView(
                    factory = { context ->
                        MediaView(context).apply {
                            setMediaContent(mediaContent.value)
                        }
                    }
                )
            }
        }
    }
}
