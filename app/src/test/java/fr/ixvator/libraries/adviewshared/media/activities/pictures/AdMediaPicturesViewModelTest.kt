/*
 * Checks the first state that AdMediaPicturesViewModel builds from picture urls, a virtual visit
 * url, a video url and a start position, given an empty SavedStateHandle.
 */
package fr.ixvator.libraries.adviewshared.media.activities.pictures

import androidx.lifecycle.SavedStateHandle
import org.junit.Assert.assertEquals
import org.junit.Test

class AdMediaPicturesViewModelTest {

    @Test
    fun `pictures keep their order and the virtual tour then the video follow on the first picture`() {
        // The visit and video placeholders both reuse the first picture url "a.jpg" as their
        // image, and the start position 1 passes through unchanged.
        val state = AdMediaPicturesViewModel(SavedStateHandle(), listOf("a.jpg", "b.jpg"), "visit", "video", 1).state.value

        assertEquals(
            listOf(
                AdMediaPicture.Picture("a.jpg"),
                AdMediaPicture.Picture("b.jpg"),
                AdMediaPicture.VirtualTourPlaceHolder("a.jpg"),
                AdMediaPicture.VideoPlaceHolder("a.jpg"),
            ),
            state.pictures,
        )
        assertEquals(1, state.currentPicturePosition)
    }

    @Test
    fun `an ad with a virtual tour and no picture shows the tour placeholder without an image`() {
        // With no pictures the tour placeholder gets an empty image url, and a null video adds no
        // video placeholder.
        val state = AdMediaPicturesViewModel(SavedStateHandle(), emptyList(), "visit", null, 0).state.value

        assertEquals(listOf(AdMediaPicture.VirtualTourPlaceHolder("")), state.pictures)
    }
}
