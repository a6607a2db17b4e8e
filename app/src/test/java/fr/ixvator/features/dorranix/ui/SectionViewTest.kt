/*
 * Builds a section view from an attribute set and checks that its label text and icon come from
 * the custom attributes. It also checks that hideTopDivider switches the top divider between
 * invisible and visible.
 */
package fr.ixvator.features.dorranix.ui

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import fr.ixvator.features.dorranix.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SectionViewTest {

    @Test
    fun `the label and icon come from the layout attributes and hiding the top divider keeps its space`() {
        // Robolectric builds the attribute set in place of an inflated layout. The icon is given
        // as a platform drawable reference, so it resolves without app resources.
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.dorraNixLabel, "My ads")
            .addAttribute(R.attr.dorraNixIcon, "@android:drawable/ic_menu_add")
            .build()
        val view = SectionView(RuntimeEnvironment.getApplication(), attrs)

        assertEquals("My ads", view.requireViewById<TextView>(R.id.label).text.toString())
        assertNotNull(view.requireViewById<ImageView>(R.id.icon).drawable)

        assertFalse(view.hideTopDivider)
        view.hideTopDivider = true
        // INVISIBLE, not GONE, so the divider still takes up its space in the layout.
        assertEquals(View.INVISIBLE, view.requireViewById<View>(R.id.topDivider).visibility)
        assertTrue(view.hideTopDivider)
        view.hideTopDivider = false
        assertEquals(View.VISIBLE, view.requireViewById<View>(R.id.topDivider).visibility)
    }
}
