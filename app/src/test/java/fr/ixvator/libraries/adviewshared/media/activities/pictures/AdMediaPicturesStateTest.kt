/*
 * Round-trips an AdMediaPicturesState through a Parcel and expects an equal object back. The state
 * holds one picture of each AdMediaPicture kind, so each must come back as its own subclass,
 * together with the position, the visit url and the null iframe.
 */
package fr.ixvator.libraries.adviewshared.media.activities.pictures

import android.os.Parcel
import kotlinx.collections.immutable.persistentListOf
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AdMediaPicturesStateTest {

    @Test
    fun `the saved gallery state comes back from a parcel with each picture kind and position`() {
        val state = AdMediaPicturesState(
            pictures = persistentListOf(
                AdMediaPicture.Picture("https://img/1.jpg"),
                AdMediaPicture.VirtualTourPlaceHolder("https://img/1.jpg"),
                AdMediaPicture.VideoPlaceHolder("https://img/1.jpg"),
            ),
            currentPicturePosition = 2,
            virtualVisitUrl = "https://tour",
            iframe = null,
        )
        val parcel = Parcel.obtain()
        state.writeToParcel(parcel, 0)
        // Rewinds to the start so CREATOR reads what was just written.
        parcel.setDataPosition(0)

        assertEquals(state, AdMediaPicturesState.CREATOR.createFromParcel(parcel))
        parcel.recycle()
    }
}
