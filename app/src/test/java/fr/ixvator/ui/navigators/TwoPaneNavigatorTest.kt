/*
 * Checks how the two-pane navigator places master and details fragments in two containers by id.
 * On two panes it keeps one details fragment, replaces it on each new one, and shows or hides the
 * details container. On one pane each details fragment goes on the back stack, and the container
 * is never shown or hidden. The tests subclass the navigator to record each show and hide call in
 * order. Each test builds an activity whose content view holds the two containers. Transactions
 * are executed between navigator calls, so each call sees the result of the previous one.
 */
package fr.ixvator.ui.navigators

import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TwoPaneNavigatorTest {

    /** A screen with a master and a details container, recording what the details container shows. */
    private class Navigator(fragmentManager: FragmentManager, isTwoPane: Boolean) : TwoPaneNavigator(fragmentManager, isTwoPane) {
        /**
         * Records each show and hide in order. The tests compare the whole list, so a call made
         * twice fails them.
         */
        val containerChanges = mutableListOf<String>()
        override fun hideDetailsContainer() {
            containerChanges += "hide"
        }
        override fun showDetailsContainer() {
            containerChanges += "show"
        }
        /**
         * Uses ids generated once in the companion, the same ids given to the FrameLayouts built
         * in activity().
         */
        override val masterContainer = MASTER_ID
        override val detailsContainer = DETAILS_ID
    }

    /**
     * The content view holds one FrameLayout per container id, so fragments can be placed into
     * either container.
     */
    private fun activity(): FragmentActivity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get().apply {
        setContentView(LinearLayout(this).apply {
            addView(FrameLayout(context).apply { id = MASTER_ID })
            addView(FrameLayout(context).apply { id = DETAILS_ID })
        })
    }

    @Test
    fun `on two panes a new details fragment replaces the shown one, and back leaves the master alone with the container hidden`() {
        val manager = activity().supportFragmentManager
        val navigator = Navigator(manager, isTwoPane = true)
        val first = Fragment()
        val second = Fragment()

        // The master fragment is shown first, so the details fragments below sit beside it.
        navigator.showMasterFragment(Fragment())
        navigator.showDetailsFragment(first)
        manager.executePendingTransactions()
        navigator.showDetailsFragment(second)
        manager.executePendingTransactions()

        // The second details fragment replaced the first, the back stack has a single entry, and
        // the container was shown once over both calls.
        assertSame(second, manager.findFragmentById(DETAILS_ID))
        assertEquals(1, manager.backStackEntryCount)
        assertEquals(listOf("show"), navigator.containerChanges)

        // The entry is popped first, so by the time onBackPressed runs, only the master is left
        // and the container is hidden.
        manager.popBackStackImmediate()
        navigator.onBackPressed()
        assertEquals(listOf("show", "hide"), navigator.containerChanges)
    }

    @Test
    fun `on one pane each details fragment stacks, and back does not touch the container`() {
        val manager = activity().supportFragmentManager
        val navigator = Navigator(manager, isTwoPane = false)

        // Neither call is given a master fragment.
        navigator.showDetailsFragment(Fragment())
        manager.executePendingTransactions()
        navigator.showDetailsFragment(Fragment())
        manager.executePendingTransactions()
        navigator.onBackPressed()

        // Both details fragments are still stacked after onBackPressed, and no show or hide was
        // recorded.
        assertEquals(2, manager.backStackEntryCount)
        assertEquals(emptyList<String>(), navigator.containerChanges)
    }

    @Test
    fun `restoring on two panes puts back the details fragment and shows its container, or hides an empty one`() {
        val manager = activity().supportFragmentManager
        val details = Fragment()
        // A one-pane navigator puts the details fragment on the back stack under DETAILS_TAG
        // first.
        Navigator(manager, isTwoPane = false).showDetailsFragment(details)
        manager.executePendingTransactions()

        val twoPanes = Navigator(manager, isTwoPane = true)
        // restore on a two-pane navigator over the same manager must keep that same instance under
        // DETAILS_TAG, with one back stack entry, and show the container once.
        twoPanes.restore()
        manager.executePendingTransactions()

        assertSame(details, manager.findFragmentByTag(TwoPaneNavigator.DETAILS_TAG))
        assertEquals(1, manager.backStackEntryCount)
        assertEquals(listOf("show"), twoPanes.containerChanges)

        // A fresh activity has no details fragment, so restore only hides the container.
        val empty = Navigator(activity().supportFragmentManager, isTwoPane = true)
        empty.restore()
        assertEquals(listOf("hide"), empty.containerChanges)
    }

    private companion object {
        /**
         * Both ids come from View.generateViewId, so they are distinct from each other for the
         * whole test class.
         */
        val MASTER_ID = View.generateViewId()
        val DETAILS_ID = View.generateViewId()
    }
}
