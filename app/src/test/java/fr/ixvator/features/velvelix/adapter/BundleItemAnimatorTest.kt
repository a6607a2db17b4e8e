package fr.ixvator.features.velvelix.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BundleItemAnimatorTest {

    private val animator = BundleItemAnimator()
    private val holder = object : RecyclerView.ViewHolder(View(RuntimeEnvironment.getApplication())) {}

    private fun preInfo(changeFlags: Int, vararg payloads: Any) =
        animator.recordPreLayoutInformation(RecyclerView.State(), holder, changeFlags, payloads.toMutableList())

    @Test
    fun `a selection toggle payload records the state the item animates to`() {
        val changed = RecyclerView.ItemAnimator.FLAG_CHANGED

        assertEquals(
            listOf(true, false),
            listOf(BundleItemAnimator.SELECT_ITEM, BundleItemAnimator.DESELECT_ITEM).map {
                (preInfo(changed, it) as BundleItemAnimator.BundleItemHolderInfo).selected
            },
        )
        // Any other change keeps the default animation info.
        assertFalse(preInfo(changed) is BundleItemAnimator.BundleItemHolderInfo)
        assertFalse(preInfo(changed, 3) is BundleItemAnimator.BundleItemHolderInfo)
        assertFalse(preInfo(RecyclerView.ItemAnimator.FLAG_MOVED, BundleItemAnimator.SELECT_ITEM) is BundleItemAnimator.BundleItemHolderInfo)
    }
}
