/*
 * Checks that BlockablePager neither handles nor intercepts touches while paging is disabled, and
 * handles them again once paging is enabled. It uses a two-page adapter whose pages are bare
 * views, and the pager is built from an empty attribute set.
 */
package fr.ixvator.common.ui.views

import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BlockablePagerTest {

    private class TwoPages : PagerAdapter() {
        override fun getCount() = 2
        override fun isViewFromObject(view: View, item: Any) = view === item
        override fun instantiateItem(container: ViewGroup, position: Int): Any =
            View(container.context).also { container.addView(it) }
        override fun destroyItem(container: ViewGroup, position: Int, item: Any) = container.removeView(item as View)
    }

    @Test
    fun `a pager with paging disabled takes no touch, and takes them again once enabled`() {
        val pager = BlockablePager(RuntimeEnvironment.getApplication(), Robolectric.buildAttributeSet().build())
        pager.adapter = TwoPages()
        // One ACTION_DOWN at (10, 10) is reused for every call.
        val down = MotionEvent.obtain(0L, 0L, MotionEvent.ACTION_DOWN, 10f, 10f, 0)

        pager.setPagingEnabled(false)
        assertFalse(pager.onTouchEvent(down))
        assertFalse(pager.onInterceptTouchEvent(down))

        pager.setPagingEnabled(true)
        // Once paging is enabled, the same down event is handled by the pager.
        assertTrue(pager.onTouchEvent(down))
    }
}
