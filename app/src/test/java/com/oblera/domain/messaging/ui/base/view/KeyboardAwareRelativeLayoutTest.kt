/*
 * Measures the layout at a fixed width and heights of 800, then 500, then 800. It expects the
 * listener to report hidden, shown, hidden. The keyboard idling resource, read from
 * IdlingResourcesManager, must be idle only while the keyboard counts as shown.
 */
package com.oblera.domain.messaging.ui.base.view

import android.view.View.MeasureSpec
import com.oblera.domain.messaging.utils.IdlingResourcesManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class KeyboardAwareRelativeLayoutTest {

    @Test
    fun `a shorter measure reports the keyboard and drives the keyboard idling resource`() {
        val layout = KeyboardAwareRelativeLayout(RuntimeEnvironment.getApplication())
        val reported = mutableListOf<Boolean>()
        layout.setListener { shown: Boolean -> reported += shown }
        val keyboard = IdlingResourcesManager.keyboardShown
        // Makes the resource idle when the keyboard is shown, so isIdleNow() tracks the shown
        // state.
        keyboard.setIdlingWhenKeyboardShown(true)
        val width = MeasureSpec.makeMeasureSpec(100, MeasureSpec.EXACTLY)

        // The first height of 800 sets the baseline and is reported as false.
        layout.measure(width, MeasureSpec.makeMeasureSpec(800, MeasureSpec.EXACTLY))
        assertFalse(keyboard.isIdleNow())
        // Shrinking from 800 to 500 at the same width is read as the keyboard opening, so true is
        // reported and the resource goes idle.
        layout.measure(width, MeasureSpec.makeMeasureSpec(500, MeasureSpec.EXACTLY))
        assertTrue(keyboard.isIdleNow())
        layout.measure(width, MeasureSpec.makeMeasureSpec(800, MeasureSpec.EXACTLY))

        assertEquals(listOf(false, true, false), reported)
        assertFalse(keyboard.isIdleNow())
    }
}
