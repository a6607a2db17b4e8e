/*
 * Checks how FloatingIconTextView puts its icon into its text. Attributes built with Robolectric
 * give the icon drawable and, in one test, its starting visibility, and each test reads the
 * resulting Spanned text to find the ImageSpan.
 */
package fr.ixvator.listing.ui

import android.text.Spanned
import android.text.style.ImageSpan
import fr.ixvator.listing.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class FloatingIconTextViewTest {

    @Test
    fun `a visible icon is put before the text and hiding it gives the plain text back`() {
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.listingFloatingIcon, "@drawable/listing_place_holder")
            .addAttribute(R.attr.listingFloatingIconVisibility, "true")
            .build()
        val view = FloatingIconTextView(RuntimeEnvironment.getApplication(), attrs)
        view.text = "Paris"

        view.isIconVisible = true
        val withIcon = view.text as Spanned
        // Spans are counted over the first character only, which checks that one ImageSpan covers
        // the start of the text.
        val iconSpans = withIcon.getSpans(0, 1, ImageSpan::class.java).size
        view.isIconVisible = false

        // With the icon on, the text has two leading characters before Paris, and once the icon is
        // hidden the plain text comes back.
        assertEquals("  Paris" to 1, withIcon.toString() to iconSpans)
        assertEquals("Paris", view.text.toString())
    }

    @Test
    fun `an icon hidden from the layout shows once it is turned on`() {
        // No visibility attribute is given here, so the icon starts hidden and is shown only
        // through isIconVisible.
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.listingFloatingIcon, "@drawable/listing_place_holder")
            .build()
        val view = FloatingIconTextView(RuntimeEnvironment.getApplication(), attrs)
        view.text = "Paris"

        view.isIconVisible = true

        val shown = view.text as Spanned
        assertEquals("  Paris" to 1, shown.toString() to shown.getSpans(0, 1, ImageSpan::class.java).size)
    }
}
