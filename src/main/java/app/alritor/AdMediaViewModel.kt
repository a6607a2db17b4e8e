/*
 * Builds the media viewer's screen state from navigation extras held in a SavedStateHandle and
 * changes its selected tab. The constructor reads the ad media data, the start position and the
 * tab name, builds a YouTube player page when the first video is from YouTube, and works out the
 * tab list. It then stores the state under "saved_state_handle:ad_media" unless one is already
 * present. selectTab copies that state with a new tab name and writes it back under the same key.
 */
package app.alritor

import fr.ixvator.common.android.extensions.requireParcelable
import fr.ixvator.common.android.extensions.requireString
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.c0_2
import fr.ixvator.core.ad.AdVideo
import fr.ixvator.features.adview.AdMediaData
import fr.ixvator.libraries.adviewshared.media.activities.AdMediaState
import kotlinx.collections.immutable.toImmutableList
import navigation.AdMediaNavigator
import video.VideoProvider

class AdMediaViewModel(
    @kotlin.jvm.JvmField
    val savedStateHandle: SavedStateHandle,
    @kotlin.jvm.JvmField
    val navigator: AdMediaNavigator,
) : ViewModel() {
    @kotlin.jvm.JvmField
    val adMediaData: AdMediaData

    @kotlin.jvm.JvmField
    val stateLiveData: c0_2

    init {
        // The cast throws ClassCastException if the stored parcelable is not an AdMediaData.
        val adMediaData: AdMediaData =
            (savedStateHandle.requireParcelable<Parcelable>("EXTRA_AD_MEDIA_DATA") as AdMediaData)
        this.adMediaData = adMediaData
        this.stateLiveData = savedStateHandle.b(
            "saved_state_handle:ad_media",
            false, null
        )
        // requireNotNull throws IllegalArgumentException when EXTRA_POSITION is absent, so every
        // caller must pass a start index.
        val firstSelectedPictureIndex: Int =
            requireNotNull(savedStateHandle.get<Int>("EXTRA_POSITION"))
        val selectedTabName: String =
            savedStateHandle.requireString("EXTRA_SELECTED_TAB")
        val pictures = adMediaData.picturesUrl
        val adVideos = adMediaData.adVideos
        // Only the first video is ever looked at; an empty list yields null, which means no iframe
        // and no video tab.
        val inlinePictures: List<AdVideo>? =
            if (adVideos.isEmpty()) null else adVideos
        val youtubeVideo: AdVideo? =
            if (inlinePictures != null) inlinePictures.first() else null
        var iframe: String? = null
        // A first video from any other provider also leaves iframe null.
        if ((youtubeVideo != null) && (youtubeVideo.provider == VideoProvider.YOUTUBE.value)) {
            // Escaped so the id cannot break out of the JavaScript string literal
            val videoId = youtubeVideo.videoId
                .replace("\\", "\\\\")
                .replace("'", "\\'")
                .replace("<", "\\x3C")
            val inlineParameters: Map<String, Int> = mapOf(
                "rel" to 0,
                "showinfo" to 0
            )
            // With these two entries playerVars becomes "'rel': 0,\n'showinfo': 0", placed inside
            // the playerVars object of the player config.
            val playerVars =
                inlineParameters.map { entry ->
                    "'${entry.key}': ${entry.value}"
                }.joinToString(",\n")
            // HTML page embedding the YouTube iframe player, autoplaying once ready
            iframe = ("\n        <!DOCTYPE html>\n        <html style=\"width:100%; height:100%; margin: 0; padding: 0;\">\n        <head>\n            <script src=\"https://www.youtube.com/iframe_api\"></script>\n        </head>\n        <body style=\"overflow:hidden; width:100%; height:100%; margin:0; padding:0;\">\n            <div id=\"player\"></div>\n            <script>" +
                ("\n        var player;\n\n        function onYouTubeIframeAPIReady() {\n            player = new YT.Player('player', {\n                height: '100%',\n                width: '100%',\n                videoId: '" +
                    videoId + "',\n                playerVars: { " + playerVars +
                    " },\n                events: {\n                    'onReady': onPlayerReady,\n                }\n            });\n        }\n        function onPlayerReady(event) {\n            event.target.playVideo();\n        }\n    ").trimIndent() +
                "</script>\n            </body>\n        </html>\n    ").trimIndent()
        }
        val adSubject = adMediaData.adSubject
        val listId = adMediaData.listId
        // Tab order is fixed as pictures, virtual tour, video; each is added only when its source
        // exists, so the list can be empty.
        val defaultTabs = buildList {
            if (pictures.isNotEmpty()) {
                add(AdMediaType.AD_MEDIA_PICTURES)
            }
            // Only whether listId is non-null is checked, not its content.
            if (adMediaData.listId != null) {
                add(AdMediaType.AD_MEDIA_VIRTUAL_TOUR)
            }
            if (iframe != null) {
                add(AdMediaType.AD_MEDIA_VIDEO)
            }
        }
        // Writing the built state under the same key that stateLiveData observes makes it the
        // first value observers receive; a state restored under that key is kept.
        if (stateLiveData.d() == null) savedStateHandle.e(
            AdMediaState(
                adSubject,
                firstSelectedPictureIndex,
                selectedTabName,
                pictures,
                listId,
                iframe,
                defaultTabs.toImmutableList()
            ),
            "saved_state_handle:ad_media"
        )
    }

    /**
     * Does nothing when stateLiveData.d() is null; otherwise only the tab name changes and every
     * other field is copied unchanged.
     */
    fun selectTab(adMediaTab: AdMediaType) {
        val currentState = (stateLiveData.d() as AdMediaState?)
        if (currentState != null) {
            val newState = AdMediaState(
                currentState.subject,
                currentState.selectedPicturePosition,
                adMediaTab.name,
                currentState.pictures,
                currentState.virtualVisitUrl,
                currentState.iframe,
                currentState.tabs
            )
            // Uses the same key as the init block, so this replaces the stored state instead of
            // adding a second entry.
            savedStateHandle.e(
                newState,
                "saved_state_handle:ad_media"
            )
        }
    }

}
