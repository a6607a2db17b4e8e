/*
 * Checks how ListingRowHolderPubInterface shows an ad view in a row. showPub observes the LiveData
 * and keeps the row's instream container hidden until a view arrives, then moves that view from
 * its old parent into the container and stops observing. clearAnyPub empties the container again.
 */
package fr.ixvator.listing.ui.holders

import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import fr.ixvator.listing.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ListingRowHolderPubInterfaceTest {

    private val context = RuntimeEnvironment.getApplication()

    /**
     * A lifecycle set straight to RESUMED lets LiveData deliver a value to its observer at once;
     * createUnsafe skips the main thread checks.
     */
    private val owner = object : LifecycleOwner {
        val registry = LifecycleRegistry.createUnsafe(this).apply { currentState = Lifecycle.State.RESUMED }
        override val lifecycle: Lifecycle get() = registry
    }

    @Test
    fun aLoadedPubMovesIntoTheRowContainerWhichShowsOnlyThen() {
        // The container starts with a placeholder child, so a child count of one later shows that
        // the placeholder was replaced by the ad.
        val container = FrameLayout(context).apply { id = R.id.cell_viewstub_instream_container; addView(View(context)) }
        val holder = object : RecyclerView.ViewHolder(FrameLayout(context).apply { addView(container) }) {}
        val previousContainer = FrameLayout(context)
        // The ad view starts inside another parent, so the test can see it leave that parent.
        val pub = View(context).also { previousContainer.addView(it) }
        val pubs = MutableLiveData<View>()
        val rowHolder = object : ListingRowHolderPubInterface {}

        rowHolder.showPub(holder, owner, pubs)
        assertEquals(View.GONE, container.visibility)

        pubs.value = pub
        assertEquals(View.VISIBLE, container.visibility)
        assertEquals(1, container.childCount)
        assertSame(pub, container.getChildAt(0))
        assertEquals(0, previousContainer.childCount)
        assertFalse(pubs.hasObservers())

        rowHolder.clearAnyPub(holder.itemView)
        assertEquals(0, container.childCount)
    }
}
