/*
 * Checks that ActivityTracker passes a paused activity to pauseEvents and a resumed one to
 * resumeEvents, each flow getting only its own kind of event.
 */
package ad.tracking2

import android.app.Activity
import android.os.Looper
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FlowEmitterTest {

    @Test
    fun `a paused activity is sent to the pause events and a resumed one to the resume events`() {
        val tracker = ActivityTracker()
        val paused = mutableListOf<Activity>()
        val resumed = mutableListOf<Activity>()
        val scope = MainScope()
        // UNDISPATCHED starts each collector at once, so both are collecting before the callbacks
        // below run.
        scope.launch(start = CoroutineStart.UNDISPATCHED) { tracker.pauseEvents.collect { paused += it } }
        scope.launch(start = CoroutineStart.UNDISPATCHED) { tracker.resumeEvents.collect { resumed += it } }
        val first = Robolectric.buildActivity(Activity::class.java).get()
        val second = Robolectric.buildActivity(Activity::class.java).get()

        tracker.onActivityPaused(first)
        tracker.onActivityResumed(second)
        // Idling the main looper runs the work queued on the main dispatcher, so the emitted
        // activities reach the lists before the assertions.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf(first), paused)
        assertEquals(listOf(second), resumed)
        // The scope is cancelled and the looper idled again so the collectors end before the test
        // does.
        scope.cancel()
        shadowOf(Looper.getMainLooper()).idle()
    }
}
