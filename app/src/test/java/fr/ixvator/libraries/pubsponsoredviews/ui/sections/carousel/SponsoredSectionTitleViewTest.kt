/*
 * Checks the carousel title view. Its HTML title keeps bold and drops italics, its maxHeight
 * equals the item-height dimension of its format, and its gravity is centred for DUO and top-start
 * for MONO. title builds a view for each format, runs initUi with the TOP position and returns the
 * view's text view.
 */
package fr.ixvator.libraries.pubsponsoredviews.ui.sections.carousel

import android.app.Activity
import android.graphics.Typeface
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.Gravity
import android.widget.TextView
import fr.ixvator.libraries.pubsponsoredviews.R
import fr.ixvator.libraries.sponsoredcontentcore.entities.SponsoredCarouselItemModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SponsoredSectionTitleViewTest {

    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    /**
     * The same TOP position is used for both formats, so any difference between mono and duo comes
     * from the format alone.
     */
    private fun title(format: CarouselMediaFormat): TextView =
        SponsoredSectionTitleView(activity, SponsoredCarouselItemModel.SponsoredCarouselTitle("<i>New</i> <b>offers</b>"), format)
            .apply { initUi(CarouselPosition.TOP) }
            .findViewById(R.id.sponsoredSectionTitleTextView)!!

    @Test
    fun `the title renders its html without italics, at the height of its format, centred in duo`() {
        val mono = title(CarouselMediaFormat.MONO)
        val duo = title(CarouselMediaFormat.DUO)

        // The text is a Spanned, so the markup became spans rather than literal tags.
        val text = mono.text as Spanned
        // The tags leave nothing in the plain text: "<i>New</i> <b>offers</b>" becomes "New
        // offers".
        assertEquals("New offers", text.toString())
        // Exactly one StyleSpan remains, and it is bold; the span from the italic tag is gone.
        assertEquals(listOf(Typeface.BOLD), text.getSpans(0, text.length, StyleSpan::class.java).map { it.style })
        // maxHeight is in pixels, so it is compared with the dimension's pixel size.
        assertEquals(activity.resources.getDimensionPixelSize(R.dimen.pubsponsoredviews_carousel_mono_item_height), mono.maxHeight)
        assertEquals(activity.resources.getDimensionPixelSize(R.dimen.pubsponsoredviews_carousel_duo_item_height), duo.maxHeight)
        assertEquals(Gravity.CENTER, duo.gravity)
        // MONO keeps the combined TOP or START gravity, not CENTER.
        assertEquals(Gravity.TOP or Gravity.START, mono.gravity)
    }
}
