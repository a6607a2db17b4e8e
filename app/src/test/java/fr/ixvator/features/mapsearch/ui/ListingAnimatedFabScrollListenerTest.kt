/*
 * Scrolls a listing fab's listener by chosen amounts and lets the main looper run for a second
 * after each scroll. It checks that the fab minimizes once the downward scroll, summed across
 * calls, passes the touch slop, and expands again after an upward scroll of one slop.
 */
package fr.ixvator.features.mapsearch.ui

import android.os.Looper
import android.view.ViewConfiguration
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import fr.ixvator.ui.views.fab.ListingAnimatedFab
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ListingAnimatedFabScrollListenerTest {

    private val context = RuntimeEnvironment.getApplication()
    private val fab = ListingAnimatedFab(context).also { FrameLayout(context).addView(it) }
    private val recyclerView = RecyclerView(context)
    private val listener = ListingAnimatedFabScrollListener(fab)

    private fun scrollAndSettle(dy: Int): Boolean {
        listener.onScrolled(recyclerView, 0, dy)
        // Idling the looper for a second lets any posted animation finish before the fab's
        // expanded state is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        return fab.isExpanded()
    }

    @Test
    fun `scrolling down past the touch slop minimizes the fab and scrolling back up expands it`() {
        // Scroll amounts are set relative to the touch slop from ViewConfiguration, so the test
        // holds whatever value that slop has.
        val touchSlop = ViewConfiguration.get(context).scaledTouchSlop

        assertEquals(
            listOf(true, false, true),
            listOf(
                // Jitter below the slop leaves the fab alone, but it adds up with the next scroll.
                scrollAndSettle(touchSlop - 1),
                scrollAndSettle(1),
                // A change of direction counts from this scroll alone.
                scrollAndSettle(-touchSlop),
            ),
        )
    }
}
