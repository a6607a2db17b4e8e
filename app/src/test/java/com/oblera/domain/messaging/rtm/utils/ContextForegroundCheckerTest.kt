/*
 * Drives ContextForegroundChecker under Robolectric, where memory-trim callbacks and a real
 * activity move it between foreground and background. A listener records every change, so the test
 * asserts both the order of the callbacks and that trim levels not tied to the UI report nothing.
 */
package com.oblera.domain.messaging.rtm.utils

import android.app.Activity
import android.content.ComponentCallbacks2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ContextForegroundCheckerTest {

    /**
     * Each listener call appends one entry, so the list keeps the order of the transitions.
     */
    private val states = mutableListOf<String>()

    private val checker = ContextForegroundChecker(RuntimeEnvironment.getApplication()).apply {
        addListener(object : ForegroundListener {
            override fun foreground() {
                states += "foreground"
            }

            override fun background() {
                states += "background"
            }
        })
    }

    @Test
    fun `a hidden ui sends the app to the background and a resumed activity brings it back`() {
        // A freshly built checker starts in the foreground.
        assertTrue(checker.isForeground)
        // RUNNING_LOW is a memory warning sent while the UI is still shown, so state and listeners
        // are expected to stay untouched.
        checker.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW)
        assertEquals(emptyList<String>(), states)

        checker.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN)
        // setup() takes the activity through create, start and resume, which the checker is
        // expected to treat as a return to the foreground.
        Robolectric.buildActivity(Activity::class.java).setup()
        assertEquals(listOf("background", "foreground"), states)
    }

    @Test
    fun `the foreground state follows a hidden ui and a resumed activity`() {
        checker.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN)
        assertFalse(checker.isForeground)

        Robolectric.buildActivity(Activity::class.java).setup()
        assertTrue(checker.isForeground)
    }
}
