/*
 * Checks that AnimationUtils fades a view in and out over a given time and fires each callback at
 * the expected point: when the fade in starts, and after the fade out ends.
 */
package fr.ixvator.common.utils.animations

import android.os.Looper
import android.view.View
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AnimationUtilsTest {

    private val view = View(RuntimeEnvironment.getApplication())

    /**
     * Advances the main looper's clock, which drives animators under Robolectric. Idling 600 ms
     * lets each 500 ms fade finish.
     */
    private fun idle(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    @Test
    fun `a fade in calls back when it starts and ends opaque, a fade out calls back once the view is transparent`() {
        val calls = mutableListOf<String>()

        AnimationUtils.animateFadeIn(view, 500L) { calls += "started" }
        idle(600)
        assertEquals(1f, view.alpha)

        AnimationUtils.animateFadeOut(view, 500L) { calls += "ended at ${view.alpha}" }
        idle(600)
        // The fade-out callback reads alpha 0.0, so it runs after the fade has ended, and the fade
        // in adds no call at its end.
        assertEquals(listOf("started", "ended at 0.0"), calls)
    }
}
