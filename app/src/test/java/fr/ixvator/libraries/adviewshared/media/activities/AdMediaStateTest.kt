/*
 * Writes an AdMediaState to a Parcel, reads it back through CREATOR and expects an equal object.
 * The state has every field set except the visit url, plus two tabs, so the strings, the list
 * order, the null and the tab list must all survive the round trip.
 */
package fr.ixvator.libraries.adviewshared.media.activities

import android.os.Parcel
import app.alritor.AdMediaType
import kotlinx.collections.immutable.persistentListOf
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AdMediaStateTest {

    @Test
    fun `the media screen's state comes back whole from a parcel, tabs by name and in order`() {
        val state = AdMediaState(
            subject = "Flat with a view",
            selectedPicturePosition = 2,
            currentTab = "pictures",
            pictures = listOf("https://img/1.jpg", "https://img/2.jpg", "https://img/3.jpg"),
            virtualVisitUrl = null,
            iframe = "<iframe src='tour'/>",
            tabs = persistentListOf(AdMediaType.AD_MEDIA_VIRTUAL_TOUR, AdMediaType.AD_MEDIA_PICTURES),
        )
        val parcel = Parcel.obtain()
        try {
            state.writeToParcel(parcel, 0)
            // Reading starts from the beginning of the parcel only after the position is reset to
            // 0.
            parcel.setDataPosition(0)

            assertEquals(state, AdMediaState.CREATOR.createFromParcel(parcel))
        } finally {
            // The parcel is recycled even when the assertion fails.
            parcel.recycle()
        }
    }
}
