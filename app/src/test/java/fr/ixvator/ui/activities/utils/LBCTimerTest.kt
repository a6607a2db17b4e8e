/*
 * Drives LBCTimer on Robolectric's main looper, advancing fake time to check when its end listener
 * fires and how pause and stop affect the count.
 */
package fr.ixvator.ui.activities.utils

import android.os.Looper
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LBCTimerTest {

    private var ends = 0
    /**
     * A two-second timer whose listener counts how many times it ends.
     */
    private val timer = LBCTimer(2).apply { registerListener { ends++ } }

    /**
     * Runs the main-looper tasks due within the given seconds of fake time, without real waiting.
     */
    private fun advance(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    @Test
    fun `the timer ends one tick after its duration`() {
        timer.start()
        // After exactly its duration the timer is still running. It ends on the following
        // one-second step.
        advance(2)
        assertTrue(timer.isRunning)
        assertEquals(0, ends)

        advance(1)
        assertFalse(timer.isRunning)
        assertEquals(1, ends)
    }

    @Test
    fun `a pause keeps the count, a stop starts it again from zero`() {
        timer.start()
        advance(2)
        // Pause keeps the two seconds already counted, so five idle seconds fire nothing and one
        // second after restarting ends it.
        timer.pause()
        advance(5)
        assertEquals(0, ends)

        timer.start()
        advance(1)
        assertEquals(1, ends)

        // Stop resets the count, so the full three seconds are needed again before the second end.
        timer.stop()
        timer.start()
        advance(2)
        assertEquals(1, ends)
        advance(1)
        assertEquals(2, ends)
    }
}
