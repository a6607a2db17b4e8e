/*
 * Checks the rows AdsLoadStateAdapter gives for each load state. An error gives one error row
 * whose click calls onRetryClicked, loading gives one loading row, and a finished state gives no
 * row. The view type for each state equals the layout resource of its row, and onCreateViewHolder
 * turns that type into the matching holder subclass.
 */
package fr.ixvator.features.tortenia.ui.ads.old.listing

import android.widget.FrameLayout
import androidx.paging.LoadState
import fr.ixvator.features.tortenia.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AdsLoadStateAdapterTest {

    private val parent = FrameLayout(RuntimeEnvironment.getApplication())

    @Test
    fun `a failed page shows the error row, and a click on it retries`() {
        var retries = 0
        val adapter = AdsLoadStateAdapter(onRetryClicked = { retries++ })
        adapter.loadState = LoadState.Error(IllegalStateException("offline"))

        val viewType = adapter.getItemViewType(0)
        val holder = adapter.onCreateViewHolder(parent, viewType)
        adapter.onBindViewHolder(holder, 0)
        // The click goes to the bound holder's whole item view, and the retry counter must move
        // exactly once.
        holder.itemView.performClick()

        assertEquals(1, adapter.itemCount)
        assertEquals(R.layout.pro_shop_listing_error, viewType)
        assertTrue(holder is AdsLoadStateAdapter.LoadStateViewHolder.ErrorStateViewHolder)
        assertEquals(1, retries)
    }

    @Test
    fun `loading shows its own row and not loading shows none`() {
        val adapter = AdsLoadStateAdapter()
        adapter.loadState = LoadState.Loading

        val holder = adapter.onCreateViewHolder(parent, adapter.getItemViewType(0))

        assertEquals(R.layout.pro_shop_listing_loading, adapter.getItemViewType(0))
        assertTrue(holder is AdsLoadStateAdapter.LoadStateViewHolder.LoadingStateViewHolder)

        // As a paging LoadStateAdapter it shows a row by default only for Loading or Error, so
        // NotLoading brings the count down to 0.
        adapter.loadState = LoadState.NotLoading(endOfPaginationReached = true)
        assertEquals(0, adapter.itemCount)
    }
}
