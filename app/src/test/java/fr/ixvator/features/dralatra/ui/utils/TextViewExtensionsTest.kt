/*
 * Checks the TextView extensions that enable or disable the additional income field. The enabled
 * state and text color change at once. The start icon's tint is applied at once only if the view
 * is already laid out; otherwise it is applied a single time after the first layout. A drawable
 * that records its tints makes the number of tint calls visible.
 */
package fr.ixvator.features.dralatra.ui.utils

import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import fr.ixvator.design.R as DesignR

@RunWith(RobolectricTestRunner::class)
class TextViewExtensionsTest {

    /** Records each tint it is given. */
    private class TintRecordingDrawable : Drawable() {
        /**
         * Holds the default color of each tint list received, or null for a null tint, in call
         * order.
         */
        val tints = mutableListOf<Int?>()
        override fun setTintList(tint: ColorStateList?) {
            tints += tint?.defaultColor
        }
        override fun draw(canvas: Canvas) = Unit
        override fun setAlpha(alpha: Int) = Unit
        override fun setColorFilter(colorFilter: ColorFilter?) = Unit
        @Deprecated("Deprecated in Java")
        override fun getOpacity() = PixelFormat.TRANSLUCENT
    }

    private val context = RuntimeEnvironment.getApplication()
    private val drawable = TintRecordingDrawable()
    private val textView = TextView(context).apply {
        // The recording drawable is the start compound drawable, which is the one the extensions
        // tint.
        setCompoundDrawablesRelative(drawable, null, null, null)
    }

    private fun layOut() {
        // A measure spec of 0 means UNSPECIFIED with size 0 on both axes; the view is then placed
        // at 200 by 50 pixels.
        textView.measure(0, 0)
        textView.layout(0, 0, 200, 50)
    }

    @Test
    fun `before the first layout the icon tint waits for it and is applied once, while text and state change at once`() {
        val black = context.getColor(DesignR.color.design_background_black)

        textView.enableAdditionalIncome()

        assertTrue(textView.isEnabled)
        assertEquals(black, textView.currentTextColor)
        assertTrue(drawable.tints.isEmpty())

        layOut()
        // A second layout pass must not tint again, so black appears only once.
        textView.requestLayout()
        layOut()

        assertEquals(listOf<Int?>(black), drawable.tints)
    }

    @Test
    fun `a laid out field is disabled and its icon greyed at once`() {
        val grey = context.getColor(DesignR.color.design_background_grey_medium)
        // Starts from the enabled state so the disable call has something to change.
        textView.isEnabled = true
        layOut()

        textView.disableAdditionalIncome()

        assertFalse(textView.isEnabled)
        assertEquals(grey, textView.currentTextColor)
        // A view that is already laid out gets its grey tint without waiting for another layout.
        assertEquals(listOf<Int?>(grey), drawable.tints)
    }
}
