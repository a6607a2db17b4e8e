/*
 * Drives DashboardOnlineAdItemPagerAdapter with two recording pages. It checks that a model set
 * with `populate` reaches both the page instantiated before it and the one instantiated after it.
 * It also checks that `destroyItem` clears the page's binding, removes its view from the
 * container, and keeps the CTA callback.
 */
package fr.ixvator.features.dashboardads.online.view.pager

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DashboardOnlineAdItemPagerAdapterTest {

    /** Records what the adapter asks of it, as a page with one binding at a time would. */
    private class RecordingPage : DashboardOnlineAdItemPagerPage {
        /**
         * The root view while bound, and null after `clearBinding`.
         */
        var view: View? = null
        /**
         * Each model passed to `populate` while a view was bound.
         */
        val populated = mutableListOf<DashboardOnlineAdItemPagerUiModel?>()

        override fun inflate(container: ViewGroup, inflater: LayoutInflater): ViewBinding {
            // Adds the view to the container itself. The adapter test later counts the container's
            // children.
            val root = TextView(container.context).also { container.addView(it) }
            view = root
            // ViewBinding has a single method, so a lambda returning the root implements it.
            return ViewBinding { root }
        }

        override fun clearBinding() {
            view = null
        }

        override fun populate(model: DashboardOnlineAdItemPagerUiModel?, onCtaClicked: (() -> Unit)?) {
            // Calls made while no view is bound are ignored. This is how the test tells bound
            // pages from cleared ones.
            if (view != null) populated += model
        }
    }

    @Test
    fun `a page inflated after the model arrived is populated with it and a destroyed page lets its view go`() {
        val first = RecordingPage()
        val second = RecordingPage()
        val adapter = DashboardOnlineAdItemPagerAdapter(listOf(first, second))
        val container = FrameLayout(RuntimeEnvironment.getApplication())
        val model = DashboardOnlineAdItemPagerUiModel()
        // A CTA callback is set before pages exist. The last assertion checks that destroying a
        // page leaves it set.
        adapter.onCtaClicked = {}

        // Page 0 is instantiated before the model arrives and page 1 after it. Each must still
        // record the model exactly once.
        val firstView = adapter.instantiateItem(container, 0)
        adapter.populate(model)
        val secondView = adapter.instantiateItem(container, 1)

        assertEquals(2, adapter.count)
        // `instantiateItem` returns the page's own root view as the item object.
        assertSame(second.view, secondView)
        assertTrue(adapter.isViewFromObject(first.view!!, firstView))
        assertEquals(listOf(model), first.populated)
        assertEquals(listOf(model), second.populated)

        // Destroying page 0 clears its binding and takes its view out, leaving only page 1's view
        // in the container.
        adapter.destroyItem(container, 0, firstView)
        assertNull(first.view)
        assertEquals(1, container.childCount)
        assertNotNull(adapter.onCtaClicked)
    }
}
