/*
 * Checks BundleItemAnimator, which records pre-layout information for list rows. A change carrying
 * a select or deselect payload yields BundleItemHolderInfo with the target selection. Any other
 * change falls back to the default info. The second test runs the animator inside a real
 * RecyclerView to check that a toggled row keeps its holder and becomes recyclable again once the
 * animation is over.
 */
package fr.ixvator.features.velvelix.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import fr.ixvator.features.velvelix.databinding.VelveLixAdItemBinding
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class BundleItemAnimatorTest {

    private val animator = BundleItemAnimator()
    /**
     * RecyclerView.ViewHolder is abstract, so an empty anonymous subclass around a plain View is
     * enough to pass to recordPreLayoutInformation.
     */
    private val holder = object : RecyclerView.ViewHolder(View(RuntimeEnvironment.getApplication())) {}

    /**
     * Passes a fresh State and the payloads as a mutable list; the result is the animator's info
     * for that one change.
     */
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
        // The select payload is ignored when the flags carry FLAG_MOVED instead of FLAG_CHANGED.
        assertFalse(preInfo(RecyclerView.ItemAnimator.FLAG_MOVED, BundleItemAnimator.SELECT_ITEM) is BundleItemAnimator.BundleItemHolderInfo)
    }

    @Test
    fun `a selection toggle hands the row back to the list once its animation ends`() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val list = RecyclerView(activity).apply {
            layoutManager = LinearLayoutManager(activity)
            itemAnimator = animator
            adapter = object : RecyclerView.Adapter<ItemViewHolder>() {
                override fun getItemCount() = 1
                override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                    ItemViewHolder(VelveLixAdItemBinding.inflate(LayoutInflater.from(activity), parent, false), {}, {})
                override fun onBindViewHolder(holder: ItemViewHolder, position: Int) = Unit
            }
        }
        activity.setContentView(list)
        // Runs the pending layout so position 0 has a holder; the !! below fails otherwise.
        ShadowLooper.idleMainLooper()
        val row = list.findViewHolderForAdapterPosition(0)!!

        // The list keeps a changing row from being recycled until the animator reports it finished.
        list.adapter!!.notifyItemChanged(0, BundleItemAnimator.SELECT_ITEM)
        // One second of looper time lets the change animation run to its end.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)

        assertSame(row, list.findViewHolderForAdapterPosition(0))
        assertTrue(row.isRecyclable)
    }
}
