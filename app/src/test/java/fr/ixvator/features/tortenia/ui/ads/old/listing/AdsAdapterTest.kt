/*
 * Drives AdsAdapter, a paging adapter, with a recording renderer. It checks that a submitted block
 * gets a holder of its own view type, and that clicks relayed through that holder reach the
 * adapter's callbacks with the right indexes. RecordingRenderer notes every view type it is asked
 * to create and returns a RecordingHolder, which keeps the click listener the adapter passes to
 * bind. The test submits one page and lets the main looper finish the paging work. It then creates
 * and binds a holder for position 1 and fires a container click and a bookmark click through the
 * kept listener.
 */
package fr.ixvator.features.tortenia.ui.ads.old.listing

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.paging.PagingData
import fr.ixvator.listing.adapter.OnListingItemClickListener
import fr.ixvator.listing.adapter.ViewHolderSize
import fr.ixvator.listing.adapter.viewHolder.core.AbstractListingViewHolder
import fr.ixvator.listing.adapter.viewHolder.core.renderer.AbstractViewHolderRenderer
import fr.ixvator.listing.adapter.viewHolder.core.renderer.BlockViewType
import fr.ixvator.listingmodel.BlockUIModel
import fr.ixvator.listingmodel.HeaderBlockUIModel
import fr.ixvator.listingmodel.ListingType
import fr.ixvator.listingmodel.NumberOfResultBlockUIModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AdsAdapterTest {

    private class RecordingHolder(view: View) : AbstractListingViewHolder(view) {
        /**
         * Set by bind. It stays null until the adapter binds the holder, so reading it earlier
         * would fail at !!.
         */
        var listener: OnListingItemClickListener? = null

        override fun bind(
            blockUIModel: BlockUIModel,
            index: Int,
            onListingItemClickListener: OnListingItemClickListener
        ) {
            listener = onListingItemClickListener
        }
    }

    private class RecordingRenderer : AbstractViewHolderRenderer() {
        /**
         * Holds the requested view types in creation order, so the test can confirm how many
         * holders were created and of which type.
         */
        val created = mutableListOf<BlockViewType>()

        override fun createViewHolder(
            parent: ViewGroup,
            categoryId: String,
            listingType: ListingType,
            orientation: Int,
            isTablet: Boolean,
            viewType: BlockViewType,
        ): AbstractListingViewHolder {
            created += viewType
            return RecordingHolder(View(parent.context))
        }

        override fun getViewHolderSize(
            blockModel: BlockUIModel,
            listingType: ListingType,
            orientation: Int,
            index: Int,
        ): ViewHolderSize = throw UnsupportedOperationException()

        override fun getColumns(listingType: ListingType) = 1
    }

    @Test
    fun `a paged block gets its own holder and reports clicks with both indexes`() {
        val owner = object : LifecycleOwner {
            // submitData ties the page to this lifecycle, and the test moves it to RESUMED itself
            // because nothing else drives it.
            override val lifecycle = LifecycleRegistry(this)
        }
        owner.lifecycle.currentState = Lifecycle.State.RESUMED
        val renderer = RecordingRenderer()
        val clicks = mutableListOf<Triple<BlockUIModel, Int, Int>>()
        val bookmarks = mutableListOf<Pair<BlockUIModel, Boolean>>()
        val adapter = AdsAdapter(
            viewHolderRenderer = renderer,
            categoryId = "0",
            listingType = ListingType.values().first(),
            orientation = 1,
            isTablet = false,
            onItemClicked = { block, index, position -> clicks += Triple(block, index, position) },
            onItemBookmarkClicked = { block, on -> bookmarks += block to on }
        )
        val count = NumberOfResultBlockUIModel(numberOfResults = 12)

        adapter.submitData(owner.lifecycle, PagingData.from(listOf(HeaderBlockUIModel(isVisible = true), count)))
        // Drains the main looper so the submitted page is applied before itemCount and
        // getItemViewType read both blocks.
        shadowOf(Looper.getMainLooper()).idle()
        val holder = adapter.onCreateViewHolder(
            FrameLayout(RuntimeEnvironment.getApplication()),
            adapter.getItemViewType(1)
        ) as RecordingHolder
        adapter.onBindViewHolder(holder, 1)
        // The holder reports item index 7, and the adapter adds the position it was bound at, so
        // the click arrives as block, 7 and 1.
        holder.listener!!.onContainerClick(count, 7)
        holder.listener!!.onBookmarkClick(true, count, 7, holder.itemView)

        assertEquals(2, adapter.itemCount)
        // No holder is ever created for the header block at position 0, so the only recorded type
        // is the count block's.
        assertEquals(listOf(BlockViewType.NUMBER_OF_RESULT_BLOCK_TYPE), renderer.created)
        assertEquals(listOf(Triple<BlockUIModel, Int, Int>(count, 7, 1)), clicks)
        assertEquals(listOf<Pair<BlockUIModel, Boolean>>(count to true), bookmarks)
    }
}
