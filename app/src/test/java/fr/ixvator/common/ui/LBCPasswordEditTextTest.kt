/*
 * Checks the show/hide toggle of LBCPasswordEditText by tapping near its right edge and reading
 * the input type variation after each tap. The field is built in an AppCompat Light theme. It is
 * measured and laid out at 400 by 80, so the tap coordinates fall inside its bounds. One list
 * records the starting variation and the variation after each tap, and that list is checked at the
 * end.
 */
package fr.ixvator.common.ui

import android.os.SystemClock
import android.text.InputType
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.view.ContextThemeWrapper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LBCPasswordEditTextTest {

    private val field = LBCPasswordEditText(
        ContextThemeWrapper(RuntimeEnvironment.getApplication(), androidx.appcompat.R.style.Theme_AppCompat_Light),
    ).apply {
        measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(80, View.MeasureSpec.EXACTLY))
        layout(0, 0, 400, 80)
    }

    private fun tapEye() {
        val now = SystemClock.uptimeMillis()
        // Only an ACTION_DOWN at x=395 of 400 is sent, and the test expects the toggle to react to
        // this single event.
        field.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 395f, 5f, 0))
    }

    /**
     * Masks inputType down to its variation bits, so password and visible-password can be told
     * apart.
     */
    private fun variation() = field.inputType and InputType.TYPE_MASK_VARIATION

    @Test
    fun `the eye shows and hides the password, and does nothing while an error is shown`() {
        val shown = mutableListOf(variation())
        tapEye()
        shown += variation()
        tapEye()
        shown += variation()
        // Once an error is set, a tap must leave the variation at PASSWORD.
        field.error = "wrong"
        tapEye()
        shown += variation()

        assertEquals(
            listOf(
                InputType.TYPE_TEXT_VARIATION_PASSWORD,
                InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD,
                InputType.TYPE_TEXT_VARIATION_PASSWORD,
                InputType.TYPE_TEXT_VARIATION_PASSWORD,
            ),
            shown,
        )
    }
}
