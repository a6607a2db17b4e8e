/*
 * Verifies that focusing the field's inner child paints the label text and the divider background
 * in the primary colour and reports true to the focus listener. Moving focus to another view
 * restores the grey base colour and reports false. A real activity with a content view is used so
 * focus can move between views.
 */
package fr.ixvator.ui.views.materialviews.abstracts

import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import fr.ixvator.R
import fr.ixvator.ui.views.materialviews.MaterialEditText
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AbstractMaterialViewTest {

    @Test
    fun `focus paints the label and divider in the focus colour and tells the listener, leaving it restores the base colour`() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        val field = MaterialEditText(activity)
        // A second focusable view gives focus somewhere to go when the field loses it.
        val other = View(activity).apply { isFocusableInTouchMode = true }
        activity.setContentView(android.widget.LinearLayout(activity).apply { addView(field); addView(other) })
        val focusChanges = mutableListOf<Boolean>()
        // Records each focus flag in order; the expected list is true, then false.
        field.setFocusListener { _, focus -> focusChanges += focus }
        val label = field.findViewById<TextView>(R.id.materialViewTextAbove)!!
        val divider = field.findViewById<View>(R.id.materialViewDivider)!!
        val focusColor = ContextCompat.getColor(activity, R.color.common_color_primary)
        val baseColor = ContextCompat.getColor(activity, R.color.lbc_grey)

        // Focus is requested on the field's child at index 1, not on the field itself.
        field.getChildAt(1).requestFocus()
        assertEquals(focusColor, label.currentTextColor)
        // The divider's colour is read from its background, which must be a ColorDrawable for the
        // cast to succeed.
        assertEquals(focusColor, (divider.background as ColorDrawable).color)

        other.requestFocus()
        assertEquals(baseColor, label.currentTextColor)
        assertEquals(baseColor, (divider.background as ColorDrawable).color)
        assertEquals(listOf(true, false), focusChanges)
    }
}
