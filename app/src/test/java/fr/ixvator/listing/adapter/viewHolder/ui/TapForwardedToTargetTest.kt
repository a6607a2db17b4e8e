/*
 * Checks that TapForwardedToTarget, set as a touch listener on one view, turns a down and up at
 * the same spot into exactly one click on another target view. The target must be left unpressed
 * afterwards.
 */
package fr.ixvator.listing.adapter.viewHolder.ui

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class TapForwardedToTargetTest {

    @Test
    fun `a tap on the touched view clicks the target once and leaves it unpressed`() {
        val context = RuntimeEnvironment.getApplication()
        val target = FrameLayout(context)
        var clicks = 0
        target.setOnClickListener { clicks++ }
        val touched = View(context)
        val listener = TapForwardedToTarget(target)

        val downTime = SystemClock.uptimeMillis()
        // Both events share one down time and the same coordinates and are 50 ms apart, so the
        // pair reads as a tap on one spot.
        val down = MotionEvent.obtain(downTime, downTime, MotionEvent.ACTION_DOWN, 10f, 20f, 0)
        val up = MotionEvent.obtain(downTime, downTime + 50, MotionEvent.ACTION_UP, 10f, 20f, 0)
        listener.onTouch(touched, down)
        // The down event alone must not click; the click comes with the up.
        assertEquals(0, clicks)
        listener.onTouch(touched, up)

        assertEquals(1, clicks)
        assertFalse(target.isPressed)
    }
}
