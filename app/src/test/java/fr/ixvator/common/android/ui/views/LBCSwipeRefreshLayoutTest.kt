/*
 * Checks two behaviours of LBCSwipeRefreshLayout. canChildScrollUp follows the position of the
 * RecyclerView layout manager passed to it, and the app bar offset callback turns isEnabled on and
 * off. The list uses a plain 20-item adapter and is measured and laid out by hand at 300x500,
 * because no window drives layout in these tests.
 */
package fr.ixvator.common.android.ui.views

import android.view.ContextThemeWrapper
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LBCSwipeRefreshLayoutTest {
    private val context = RuntimeEnvironment.getApplication()

    /**
     * Each row is 100 px tall in a 500 px list, so five rows fit and the list can really scroll
     * past its first item.
     */
    private fun laidOutList(): RecyclerView = RecyclerView(context).apply {
        layoutManager = LinearLayoutManager(context)
        adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(View(context).apply { layoutParams = RecyclerView.LayoutParams(300, 100) }) {}
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = Unit
            override fun getItemCount() = 20
        }
        // Without this layout pass the layout manager would have no attached children and would
        // report no visible item.
        layOut()
    }

    private fun RecyclerView.layOut() {
        measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY))
        layout(0, 0, 300, 500)
    }

    @Test
    fun `the list can scroll up only once its first item has left the top`() {
        val swipe = LBCSwipeRefreshLayout(context)
        // No layout manager has been set yet, so the layout reports that it cannot scroll up.
        assertFalse(swipe.canChildScrollUp())

        val list = laidOutList()
        swipe.setLayoutManagerAndAdPresentationMode(list.layoutManager!!, false)
        assertFalse(swipe.canChildScrollUp())

        // scrollToPosition only records the target. The next layOut applies it, and after that the
        // first item is above the top edge.
        list.scrollToPosition(5)
        list.layOut()
        assertTrue(swipe.canChildScrollUp())
    }

    @Test
    fun `refresh is enabled only while the app bar is fully expanded`() {
        val swipe = LBCSwipeRefreshLayout(context)
        // Built under a Material Components theme, because AppBarLayout requires one.
        val appBar = AppBarLayout(ContextThemeWrapper(context, com.google.android.material.R.style.Theme_MaterialComponents))

        // A negative offset means the app bar is partly collapsed. At 0 it is fully expanded and
        // refresh is allowed again.
        swipe.onOffsetChanged(appBar, -40)
        assertFalse(swipe.isEnabled)
        swipe.onOffsetChanged(appBar, 0)
        assertTrue(swipe.isEnabled)
    }
}
