/*
 * Exercises the coordinator behaviour of the listing fab: it depends on a scrolling list, accepts
 * only vertical nested scrolls, minimizes on a positive scroll, ignores a zero scroll and expands
 * on a negative one. Further tests check that a toggle requested while a morph runs is dropped,
 * and that a fab minimized by a toggle ends with the width of one created minimized. JUnit builds
 * a new instance for each test, so the fields are fresh every time.
 */
package fr.ixvator.ui.views.fab

import android.os.Looper
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import fr.ixvator.R
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ListingAnimatedFabTest {

    private val context = RuntimeEnvironment.getApplication().apply { setTheme(R.style.Theme_AppCompat_Light) }
    private val coordinator = CoordinatorLayout(context)
    private val list = RecyclerView(context)
    /**
     * Placed in a coordinator and set expanded at construction, so each test starts from an
     * expanded fab inside a parent.
     */
    private val fab = ListingAnimatedFab(context).apply {
        coordinator.addView(this)
        setInitialState(ListingAnimatedFab.State.EXPANDED)
    }
    /**
     * Unchecked cast so the nested-scroll callbacks can take this fab as their child argument.
     */
    @Suppress("UNCHECKED_CAST")
    private val behavior = fab.behavior as CoordinatorLayout.Behavior<ListingAnimatedFab>

    /**
     * Sends one touch nested-scroll step in which only the vertical consumed distance is nonzero;
     * the test calls a positive dy scrolling the list down.
     */
    private fun scroll(dy: Int) = behavior.onNestedScroll(coordinator, fab, list, 0, dy, 0, 0, ViewCompat.TYPE_TOUCH, IntArray(2))

    /**
     * Advances the main looper by one second, which these tests take as long enough for a morph
     * animation to finish.
     */
    private fun endAnimations() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    @Test
    fun `scrolling the list down minimizes the fab once its morph ends, scrolling up expands it`() {
        assertTrue(behavior.layoutDependsOn(coordinator, fab, list))
        assertTrue(behavior.onStartNestedScroll(coordinator, fab, list, list, ViewCompat.SCROLL_AXIS_VERTICAL, ViewCompat.TYPE_TOUCH))
        assertFalse(behavior.onStartNestedScroll(coordinator, fab, list, list, ViewCompat.SCROLL_AXIS_HORIZONTAL, ViewCompat.TYPE_TOUCH))

        scroll(12)
        // Just after the scroll the fab still reports expanded and is not clickable; the state
        // flips, and clicks come back, only once the morph ends.
        assertTrue(fab.isExpanded())
        assertFalse(fab.isClickable)
        endAnimations()
        assertFalse(fab.isExpanded())
        assertTrue(fab.isClickable)

        // A zero-distance scroll must not start a morph in either direction.
        scroll(0)
        endAnimations()
        assertFalse(fab.isExpanded())

        scroll(-12)
        endAnimations()
        assertTrue(fab.isExpanded())
    }

    @Test
    fun `a toggle asked while a morph runs is dropped`() {
        // The second toggle arrives before any looper time passes, while the first morph is still
        // running, so only the first toggle takes effect.
        fab.toggle(ListingAnimatedFab.State.MINIMIZED)
        fab.toggle(ListingAnimatedFab.State.EXPANDED)
        endAnimations()

        assertFalse(fab.isExpanded())
    }

    @Test
    fun `a fab minimized by a toggle takes the size of a fab that starts minimized`() {
        val startsMinimized = ListingAnimatedFab(context).apply {
            CoordinatorLayout(context).addView(this)
            setInitialState(ListingAnimatedFab.State.MINIMIZED)
        }

        fab.toggle(ListingAnimatedFab.State.MINIMIZED)
        endAnimations()

        assertEquals(startsMinimized.layoutParams.width, fab.layoutParams.width)
    }
}
