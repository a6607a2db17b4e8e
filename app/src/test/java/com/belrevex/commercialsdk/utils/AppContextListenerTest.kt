/*
 * Checks that AppContextListener, once init gets the application, follows that application's
 * activities. A created activity becomes currentActivity and sets isActivityAttached, and a
 * resumed activity is emitted on activityResumeFlow. Reading appContext before init throws
 * IllegalStateException.
 */
package com.belrevex.commercialsdk.utils

import android.app.Activity
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppContextListenerTest {

    @Test
    fun followsTheActivitiesOfTheApplicationItWasInitialisedWith() {
        val app = RuntimeEnvironment.getApplication()
        val listener = AppContextListener()
        assertFalse(listener.isActivityAttached.value)

        listener.init(app)
        var resumed: Activity? = null
        // UNDISPATCHED on Unconfined runs the collector at once, up to where first() suspends. It
        // is already subscribed before the activity exists, so it cannot miss the resume.
        val collector = GlobalScope.launch(Dispatchers.Unconfined, CoroutineStart.UNDISPATCHED) {
            resumed = listener.activityResumeFlow.first()
        }
        val controller = Robolectric.buildActivity(Activity::class.java).create()

        assertSame(app, listener.appContext)
        assertSame(controller.get(), listener.currentActivity)
        assertTrue(listener.isActivityAttached.value)

        controller.start().resume()
        // Lets queued main-thread work run before the resume is checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertSame(controller.get(), resumed)
        // Cancels the GlobalScope job so it cannot outlive the test if no resume was emitted.
        collector.cancel()
    }

    @Test(expected = IllegalStateException::class)
    fun refusesToGiveAContextBeforeInit() {
        AppContextListener().appContext
    }
}
