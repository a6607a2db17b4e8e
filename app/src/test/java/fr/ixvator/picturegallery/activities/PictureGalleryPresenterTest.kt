/*
 * Exercises PictureGalleryPresenter against a view that records calls as strings and a tagger that
 * collects sent tags. The first test drives init, a page change and the result intent. It then
 * round-trips the saved state through a Parcel into a second presenter. The second test restores
 * with null and expects only a close. In each case onAttachView comes before initState or
 * restoreState.
 */
package fr.ixvator.picturegallery.activities

import android.content.Intent
import android.os.Parcel
import fr.ixvator.tracking.tealium.TealiumTagger
import fr.ixvator.tracking.tealium.entities.TealiumTag
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PictureGalleryPresenterTest {

    /**
     * Shared by the tagger below; filled in send order.
     */
    private val sent = mutableListOf<TealiumTag>()
    private val tagger = object : TealiumTagger {
        override fun send(tealiumTag: TealiumTag) { sent += tealiumTag }
        override fun setCampaignTrackingId(id: String) = Unit
        override fun setUserInfo(storeId: String, isParticularUser: Boolean) = Unit
        override fun unsetUserInfo() = Unit
    }

    private class FakeView : PictureGalleryContract.View {
        val calls = mutableListOf<String>()
        override fun showPictures(picturesUrl: List<String>) { calls += "show $picturesUrl" }
        override fun selectItem(currentItem: Int) { calls += "select $currentItem" }
        override fun close() { calls += "close" }
    }

    @Test
    fun `the gallery opens on the given page, tracks each swipe and hands back the page it ends on`() {
        val view = FakeView()
        // Starts on index 1 of three pictures, so onInit shows the list and then selects 1.
        val presenter = PictureGalleryPresenter(tagger).apply { onAttachView(view); initState(1, listOf("a", "b", "c")) }

        presenter.onInit()
        // Selecting page 2 sends exactly one tag, as sent.single() checks, and becomes the page
        // handed back.
        presenter.onPageSelected(2)
        // The presenter writes into the given intent; "position" must hold the last selected page,
        // 2, and -1 would mean it was missing.
        val result = Intent().also { presenter.onActivityResult(it) }

        assertEquals(listOf("show [a, b, c]", "select 1"), view.calls)
        assertEquals("ad_view::zoom_photos::slider", sent.single().dataLayer["eventname"])
        assertEquals(2, result.getIntExtra("position", -1))

        // The saved state goes through a parcel and restores the same page on the same pictures.
        val parcel = Parcel.obtain().apply { presenter.state.writeToParcel(this, 0); setDataPosition(0) }
        val restored = PictureGalleryPresenter(tagger).apply { onAttachView(FakeView()); restoreState(PictureGalleryPresenter.SavedState.CREATOR.createFromParcel(parcel)) }
        assertEquals(listOf("a", "b", "c") to 2, restored.state.pictureUrls to restored.state.currentItem)
    }

    @Test
    fun `with no saved state to restore the gallery closes`() {
        val view = FakeView()
        // A null saved state leaves nothing to show, so the view is closed and no other call is
        // recorded.
        PictureGalleryPresenter(tagger).apply { onAttachView(view); restoreState(null) }

        assertEquals(listOf("close"), view.calls)
    }
}
