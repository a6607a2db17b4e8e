/*
 * Checks how LBCAutoCompleteTextView routes a touch when it carries a 24-pixel drawable and a
 * listener that records the action code it receives. A down touch near the right end of the
 * 200-pixel-wide field reaches the listener as ACTION_CANCEL. The event itself is turned into a
 * cancel, and onTouchEvent returns false. A touch near the left end never reaches the listener.
 */
package fr.ixvator.design.legacy.autocompletetextview

import android.graphics.drawable.GradientDrawable
import android.os.SystemClock
import android.view.ContextThemeWrapper
import android.view.MotionEvent
import fr.ixvator.common.ui.DrawableClickListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LBCAutoCompleteTextViewTest {
    /**
     * Action codes received by the drawable listener, in order. JUnit creates a new test instance
     * for each test, so every test starts with an empty list.
     */
    private val clicks = mutableListOf<Int>()
    private val field = LBCAutoCompleteTextView(
        ContextThemeWrapper(RuntimeEnvironment.getApplication(), androidx.appcompat.R.style.Theme_AppCompat_Light)
    ).apply {
        setDrawable(GradientDrawable().apply { setSize(24, 24) })
        setDrawableClickListener(DrawableClickListener { clicks += it })
        layout(0, 0, 200, 50)
    }

    private fun touchDown(x: Float, y: Float) =
        MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, x, y, 0)

    @Test
    fun `a touch on the right drawable goes to its listener as a cancel and is not handled further`() {
        // x = 190 lies within the last 24 pixels of the 200-pixel width, where the right drawable
        // is expected.
        val event = touchDown(190f, 20f)

        assertFalse(field.onTouchEvent(event))
        assertEquals(listOf(MotionEvent.ACTION_CANCEL), clicks)
        // The event object is changed in place, so the same instance now reports a cancel.
        assertEquals(MotionEvent.ACTION_CANCEL, event.action)
    }

    @Test
    fun `a touch away from the drawable does not reach its listener`() {
        field.onTouchEvent(touchDown(50f, 20f))

        assertEquals(emptyList<Int>(), clicks)
    }
}
