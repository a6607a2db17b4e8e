/*
 * Builds the ordered list of media entries for an ad and keeps it as saved state: every picture
 * first, then a virtual tour placeholder when a visit URL is given, then a video placeholder when
 * a video is given. The state flow lives in the SavedStateHandle, so a value already saved under
 * the key wins over the defaults built here.
 */
package fr.ixvator.libraries.adviewshared.media.activities.pictures

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

internal class AdMediaPicturesViewModel(
    savedStateHandle: SavedStateHandle,
    pictures: List<String>,
    virtualVisitUrl: String?,
    video: String?,
    currentPicturePosition: Int
) : ViewModel() {

    private val _state: MutableStateFlow<AdMediaPicturesState>

    val state: StateFlow<AdMediaPicturesState>
        get() = _state

    init {
        // For pictures ["a", "b"], a visit URL and no video, this gives [Picture(a), Picture(b),
        // VirtualTourPlaceHolder(a)].
        val advertMediaPictures = buildList {
            pictures.map { picture -> add(AdMediaPicture.Picture(url = picture)) }
            // Placeholders use the first picture as their background.
            if (virtualVisitUrl != null) {
                // An empty background URL is used when there is no picture.
                add(AdMediaPicture.VirtualTourPlaceHolder(url = pictures.firstOrNull().orEmpty()))
            }
            if (video != null) {
                add(AdMediaPicture.VideoPlaceHolder(url = pictures.firstOrNull().orEmpty()))
            }
        }.toImmutableList()

        val defaultState = AdMediaPicturesState(
            pictures = advertMediaPictures,
            currentPicturePosition = currentPicturePosition,
            virtualVisitUrl = virtualVisitUrl,
            iframe = video
        )

        // Writes to this flow are stored back into the handle under the same key.
        _state = savedStateHandle.getMutableStateFlow(
            "saved_state:ad_media_pictures",
            defaultState
        )
    }
}
