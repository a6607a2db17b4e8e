/*
 * Binds a ListingImagesGallery to a model with two image URLs and a height of 400, clicks its
 * bookmark, then checks the tile heights and visibilities and the click the model's listener
 * received. Fresco is initialised and a Material theme is wrapped around the context before the
 * gallery is built.
 */
package fr.ixvator.listing.ui.featured.images

import android.view.ContextThemeWrapper
import android.view.View
import com.facebook.drawee.backends.pipeline.Fresco
import fr.ixvator.listing.R
import fr.ixvator.listingmodel.DefaultBlockUIBookmarkModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class ListingImagesGalleryTest {

    /**
     * Runs the work still queued on the main looper after each test.
     */
    @After
    fun idle() = ShadowLooper.idleMainLooper()

    @Test
    fun `two images fill the main and one half tile, and the bookmark reports its new state`() {
        val app = RuntimeEnvironment.getApplication()
        Fresco.initialize(app)
        val gallery = ListingImagesGallery(
            ContextThemeWrapper(app, com.google.android.material.R.style.Theme_MaterialComponents_Light),
        )
        // Each click is kept as the bookmarked state and the position that the listener receives.
        val clicks = mutableListOf<Pair<Boolean, Int>>()
        val model = ListingImagesModel(
            listOf("https://img/1.jpg", "https://img/2.jpg"), 400, null, true,
            DefaultBlockUIBookmarkModel(true, false, 0),
        ) { bookmarked, position, _ -> clicks += bookmarked to position }

        gallery.bind(gallery, model)
        gallery.findViewById<View>(R.id.bookmarkImageAnimation)!!.performClick()

        val margin = app.resources.getDimensionPixelSize(R.dimen.design_spacing_margin_small)
        assertEquals(400, gallery.findViewById<View>(R.id.image1)!!.layoutParams.height)
        // The half tile takes half of the main height less the small margin; for example, a margin
        // of 8 gives (400 - 8) / 2 = 196.
        assertEquals((400 - margin) / 2, gallery.findViewById<View>(R.id.image2)!!.layoutParams.height)
        assertEquals(View.VISIBLE, gallery.findViewById<View>(R.id.image2)!!.visibility)
        assertEquals(View.GONE, gallery.findViewById<View>(R.id.image3)!!.visibility)
        assertEquals(View.VISIBLE, gallery.findViewById<View>(R.id.isUrgentTextView)!!.visibility)
        assertEquals(listOf(true to 0), clicks)
    }
}
