/*
 * Checks that BatchStartCallbacks registers itself with the application it is given as soon as it
 * is constructed, and unregisters itself the first time an activity starts. RecordingApplication
 * keeps the callbacks in a list instead of handing them to the platform, so the test can compare
 * that list directly.
 */
package batch.push2

import android.app.Activity
import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BatchStartCallbacksTest {

    private class RecordingApplication : Application() {
        val callbacks = mutableListOf<ActivityLifecycleCallbacks>()
        override fun registerActivityLifecycleCallbacks(callback: ActivityLifecycleCallbacks) {
            callbacks += callback
        }
        override fun unregisterActivityLifecycleCallbacks(callback: ActivityLifecycleCallbacks) {
            callbacks -= callback
        }
    }

    @Test
    fun `it hooks itself on creation and lets go after the first activity start`() {
        val application = RecordingApplication()
        // Construction alone registers the hook; the test makes no separate registration call.
        val hook = BatchStartCallbacks(application)
        assertEquals(listOf<Any>(hook), application.callbacks)

        // Only onActivityStarted is called, with a created activity, and it empties the list.
        hook.onActivityStarted(Robolectric.buildActivity(Activity::class.java).create().get())
        assertEquals(emptyList<Any>(), application.callbacks)
    }
}
