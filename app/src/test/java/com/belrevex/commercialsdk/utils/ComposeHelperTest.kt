/*
 * Checks two Compose helpers inside a real activity run by Robolectric. isPartiallyVisible is
 * tried on two boxes: one at the origin, and one pushed 5000 dp to the right, far past the test
 * window's width. ComposableLifecycle is checked by recomposing with a new value and then pausing
 * and resuming. The resume must reach the callback from the latest composition, not the first one.
 */
package com.belrevex.commercialsdk.utils

import android.os.Looper
import android.view.View
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class ComposeHelperTest {

    @Test
    fun `an item counts as visible only while it overlaps the window`() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        var view: View? = null
        var shown: LayoutCoordinates? = null
        var offScreen: LayoutCoordinates? = null
        // The view and both boxes' coordinates are captured from inside the composition, where
        // they become available.
        activity.setContent {
            view = LocalView.current
            Box(Modifier.size(20.dp).onGloballyPositioned { shown = it })
            Box(Modifier.offset(x = 5000.dp).size(20.dp).onGloballyPositioned { offScreen = it })
        }
        // Running the main looper lets the first composition and layout finish, so both
        // onGloballyPositioned callbacks have run before the assertions.
        ShadowLooper.idleMainLooper()

        assertTrue(shown!!.isPartiallyVisible(view!!))
        assertFalse(offScreen!!.isPartiallyVisible(view!!))
    }

    @Test
    fun `a resume after recomposition reaches the latest onEvent`() {
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        // Compose state, so a new value makes the content that reads it compose again.
        var slot by mutableStateOf("first")
        val resumed = mutableListOf<String>()
        controller.get().setContent {
            // Each composition captures its own copy of slot, so each onEvent lambda records the
            // value it was built with.
            val current = slot
            ComposableLifecycle { if (it == Lifecycle.Event.ON_RESUME) resumed += current }
        }
        ShadowLooper.idleMainLooper()
        slot = "second"
        // Moves the main looper's clock ahead by 100 ms so the recomposition for second runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        // Clears events recorded during setup and the first composition, so only the resume below
        // is checked.
        resumed.clear()

        // Pausing and resuming sends one ON_RESUME. A list holding only second shows the newest
        // lambda handled it.
        controller.pause().resume()

        assertEquals(listOf("second"), resumed)
    }
}
