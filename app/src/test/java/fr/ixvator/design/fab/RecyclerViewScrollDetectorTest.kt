/*
 * Feeds vertical scroll deltas straight into a RecyclerViewScrollDetector with a threshold of 4
 * and checks how its FloatingButton reacts. A delta of exactly 4 in either direction changes
 * nothing. A delta of 5 slides the button off, and a delta of -5 brings it back, once the main
 * looper has been idled past the animation.
 */
package fr.ixvator.design.fab

import android.os.Looper
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RecyclerViewScrollDetectorTest {

    @Test
    fun `a scroll over the threshold slides the floating button off, a scroll back brings it in`() {
        val context = RuntimeEnvironment.getApplication()
        val list = RecyclerView(context)
        val button = FloatingButton(context).apply {
            layoutParams = ViewGroup.MarginLayoutParams(100, 40).apply { bottomMargin = 16 }
            layout(0, 0, 100, 40)
        }
        val detector = RecyclerViewScrollDetector(4, button)
        // Runs the main looper one second ahead so that any slide animation started by the
        // detector finishes.
        fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        // A delta of 4 only equals the threshold, so the button stays visible: the move has to
        // exceed it.
        detector.onScrolled(list, 0, 4)
        assertTrue(button.isVisible)

        detector.onScrolled(list, 0, 5)
        idle()
        assertFalse(button.isVisible)
        // 56 is the button's 40-pixel height plus its 16-pixel bottom margin.
        assertEquals(56f, button.translationY)

        // A scroll back of exactly the threshold leaves the hidden button where it is.
        detector.onScrolled(list, 0, -4)
        assertFalse(button.isVisible)

        detector.onScrolled(list, 0, -5)
        idle()
        assertTrue(button.isVisible)
        assertEquals(0f, button.translationY)
    }
}
