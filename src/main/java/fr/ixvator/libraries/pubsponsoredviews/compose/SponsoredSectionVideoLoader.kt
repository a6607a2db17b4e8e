/*
 * Loads a sponsored video ad and writes the outcome into two Compose states. load() asks the
 * service hub for the ad through a coroutine callback, suspends until the outcome arrives, and
 * marks the state LOADED with its media content only when the ad really holds video. Every other
 * outcome ends as NOT_LOADED, including hub failures, which also go to the crash reporter, and
 * unexpected exceptions. Cancellation is rethrown so the calling coroutine ends the normal way.
 */
package fr.ixvator.libraries.pubsponsoredviews.compose

import androidx.compose.runtime.MutableState
import app.content.blocks.Video
import app.welletra.CrashReporter
import app.hub.ServiceHub
import app.outcome.Outcome.Failure
import app.outcome.Outcome.Success
import app.room.tracker.CoroutineLauncher
import app.ixnetec.LoadState
import com.google.android.gms.ads.MediaContent
import com.google.android.gms.ads.nativead.NativeCustomFormatAd
import java.util.concurrent.CancellationException

internal class SponsoredSectionVideoLoader(
    private val client: ServiceHub,
    private val request: Video,
    private val placement: String,
    private val forceReload: Boolean,
    private val loadingState: MutableState<LoadState>,
    private val mediaState: MutableState<MediaContent?>,
) {

    suspend fun load() {
        try {
            // This launcher is passed to the hub as its callback and then awaited below, which
            // links the request to its result.
            val videoResult = CoroutineLauncher.create()
            client.sendDepositStep(
                callback = videoResult,
                adId = request.placementName,
                videoId = placement,
                excusable = forceReload,
            )
            when (val result = videoResult.await()) {
                is Success -> {
                    // The cast assumes the hub returns a NativeCustomFormatAd; any other type
                    // throws and ends up as NOT_LOADED through the catch block.
                    val customFormatAd = result.value as NativeCustomFormatAd
                    // A null media content or a null video controller also counts as having no
                    // video.
                    if (customFormatAd.mediaContent?.videoController?.hasVideoContent() != true) {
                        loadingState.value = LoadState.NOT_LOADED
                        return
                    }
                    loadingState.value = LoadState.LOADED
                    mediaState.value = customFormatAd.mediaContent
                }

                is Failure -> {
                    // Only hub-reported failures are sent to the crash reporter; exceptions caught
                    // below only change the state.
                    CrashReporter.getInstance().report(SponsoredSectionVideoException(result.cause))
                    loadingState.value = LoadState.NOT_LOADED
                }
            }
        } catch (e: Throwable) {
            // Cancellation must keep propagating; any other error marks the video as not loaded
            if (e is CancellationException) throw e
            loadingState.value = LoadState.NOT_LOADED
        }
    }
}
