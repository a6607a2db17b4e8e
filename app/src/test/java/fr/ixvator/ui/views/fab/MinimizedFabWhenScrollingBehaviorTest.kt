package fr.ixvator.ui.views.fab

import android.os.Looper
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import fr.ixvator.R
import java.time.Duration
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MinimizedFabWhenScrollingBehaviorTest {

    private val context = RuntimeEnvironment.getApplication().apply { setTheme(R.style.Theme_AppCompat_Light) }
    private val coordinator = CoordinatorLayout(context)
    private val list = RecyclerView(context)
    private val fab = ListingAnimatedFab(context).apply {
        coordinator.addView(this)
        setInitialState(ListingAnimatedFab.State.EXPANDED)
    }
    private val behavior = MinimizedFabWhenScrollingBehavior(context)

    private fun endAnimations() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    @Test
    fun `a touch scroll minimizes the fab, which grows back only when the fling stops`() {
        assertTrue(behavior.onStartNestedScroll(coordinator, fab, list, list, ViewCompat.SCROLL_AXIS_VERTICAL, ViewCompat.TYPE_TOUCH))
        endAnimations()
        assertFalse(fab.isExpanded())

        // The scroll direction plays no part, and a touch that lifts does not end the fling.
        behavior.onNestedScroll(coordinator, fab, list, 0, -12, 0, 0, ViewCompat.TYPE_TOUCH)
        behavior.onStopNestedScroll(coordinator, fab, list, ViewCompat.TYPE_TOUCH)
        endAnimations()
        assertFalse(fab.isExpanded())

        behavior.onStopNestedScroll(coordinator, fab, list, ViewCompat.TYPE_NON_TOUCH)
        endAnimations()
        assertTrue(fab.isExpanded())
    }

    @Test
    fun `a horizontal scroll or a fling start leaves the fab expanded`() {
        assertFalse(behavior.onStartNestedScroll(coordinator, fab, list, list, ViewCompat.SCROLL_AXIS_HORIZONTAL, ViewCompat.TYPE_TOUCH))
        assertTrue(behavior.onStartNestedScroll(coordinator, fab, list, list, ViewCompat.SCROLL_AXIS_VERTICAL, ViewCompat.TYPE_NON_TOUCH))
        endAnimations()
        assertTrue(fab.isExpanded())
    }
}
