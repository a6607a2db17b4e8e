/*
 * Hosts a two-column LazyVerticalGrid of 100 cells, each 50 dp high, in a 200 dp viewport. It
 * records isScrollingUp() on each composition into a local, so the value can be read after each
 * jump. Every jump goes through requestScrollToItem and then advances the looper by 100 ms, so the
 * grid lays out again and the content recomposes before the value is read.
 */
package fr.ixvator.libraries.compose.common

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class LazyGridStateExtensionsTest {

    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    @After
    fun idle() = ShadowLooper.idleMainLooper()

    @Test
    fun `the grid reports scrolling down when moving to later items and up when coming back`() {
        val state = LazyGridState()
        var scrollingUp: Boolean? = null
        activity.setContent {
            LazyVerticalGrid(GridCells.Fixed(2), state = state, modifier = Modifier.height(200.dp)) {
                items(100) { Box(Modifier.height(50.dp)) }
            }
            // Read inside the composable, so each recomposition after a scroll refreshes the
            // captured value.
            scrollingUp = state.isScrollingUp()
        }
        // Returns the value from the most recent composition after the jump; it stays null only if
        // nothing has composed.
        fun scrollTo(index: Int): Boolean? {
            state.requestScrollToItem(index)
            // Advances simulated time by 100 ms and runs the tasks due in it, so the grid applies
            // the scroll on a frame.
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            return scrollingUp
        }
        // Lets the first frame compose before anything is read.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)

        // At rest at the top, before any scroll, the extension reports true.
        assertEquals(true, scrollingUp)
        // Item 20 sits in row 10 of two columns, further down than the start, so the result is
        // false.
        assertEquals(false, scrollTo(20))
        // Item 6 sits in row 3, above row 10, so moving back reports true.
        assertEquals(true, scrollTo(6))
    }
}
