/*
 * Checks the clickable links that RealEstatePersonalDataFooterView builds from its UI model. The
 * header link shows and hides the body, and each of the body's two links starts an activity for
 * its own URL. The started intents are read back from Robolectric's shadow of the activity.
 */
package fr.ixvator.features.adview.realestate.personaldatafooter

import android.app.Activity
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import fr.ixvator.features.adview.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RealEstatePersonalDataFooterUIModelTest {

    /**
     * A real, fully started activity is needed, so a link click can start an activity that the
     * shadow records.
     */
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    /**
     * Sorts the spans by their start offset to put the links in reading order; the destructuring
     * of the body links below depends on that order.
     */
    private fun TextView.spans(): List<ClickableSpan> =
        (text as Spanned).let { text -> text.getSpans(0, text.length, ClickableSpan::class.java).sortedBy { text.getSpanStart(it) } }

    @Test
    fun `the header link toggles the body and each body link opens its own page`() {
        val footer = RealEstatePersonalDataFooterView(activity)
        footer.configure(RealEstatePersonalDataFooterUIModel())
        val header = footer.realEstatePersonalDataFooterHeader
        val body = footer.realEstatePersonalDataFooterBody

        // The first click must make the body VISIBLE and the second must set it to GONE, which
        // shows the header link toggles the body.
        header.spans().single().onClick(header)
        assertEquals(View.VISIBLE, body.visibility)
        header.spans().single().onClick(header)
        assertEquals(View.GONE, body.visibility)

        // The first body link in reading order must open CONSERVATIONS_URL and the second
        // RIGHTS_URL.
        val (conservations, rights) = body.spans()
        conservations.onClick(body)
        assertEquals(RealEstatePersonalDataFooterUIModel.CONSERVATIONS_URL, shadowOf(activity).nextStartedActivity.data.toString())
        rights.onClick(body)
        assertEquals(RealEstatePersonalDataFooterUIModel.RIGHTS_URL, shadowOf(activity).nextStartedActivity.data.toString())
    }

    @Test
    fun `each link span covers the link text`() {
        val footer = RealEstatePersonalDataFooterView(activity)
        footer.configure(RealEstatePersonalDataFooterUIModel())
        // Every link, in the header or the body, must cover exactly this link string.
        val link = activity.getString(R.string.realestate_personal_data_footer_link)

        listOf(footer.realEstatePersonalDataFooterHeader, footer.realEstatePersonalDataFooterBody).forEach { view ->
            val text = view.text as Spanned
            view.spans().forEach { assertEquals(link, text.subSequence(text.getSpanStart(it), text.getSpanEnd(it)).toString()) }
        }
    }
}
