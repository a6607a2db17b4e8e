/*
 * Checks FooterAdapter, which shows at most one footer row driven by its loadState property. The
 * first test records notifications: LOADING from NONE inserts the row, LOADING again notifies
 * nothing, and ERROR changes the row. NONE then removes it. The second test binds a real view
 * holder and shows that only ERROR attaches a retry click listener, which rebinding in LOADING
 * takes away.
 */
package fr.ixvator.features.proorders.ui.orders.listing

import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import androidx.recyclerview.widget.RecyclerView
import fr.ixvator.features.proorders.ui.orders.listing.FooterAdapter.LoadState
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class FooterAdapterTest {

    @Test
    fun `the footer row appears while loading or failed, is redrawn between them and leaves when done`() {
        // One entry per notification in order, so both a missing and an extra notification make
        // the final comparison fail.
        val changes = mutableListOf<String>()
        val adapter = FooterAdapter {}
        adapter.registerAdapterDataObserver(
            object : RecyclerView.AdapterDataObserver() {
                override fun onItemRangeInserted(positionStart: Int, itemCount: Int) { changes += "inserted" }
                override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) { changes += "removed" }
                // RecyclerView routes item changes with or without a payload through this
                // three-argument overload, so overriding it catches both forms.
                override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) { changes += "changed" }
            },
        )

        adapter.loadState = LoadState.LOADING
        assertEquals(1, adapter.itemCount)
        adapter.loadState = LoadState.LOADING
        adapter.loadState = LoadState.ERROR
        assertEquals(1, adapter.itemCount)
        adapter.loadState = LoadState.NONE

        assertEquals(0, adapter.itemCount)
        assertEquals(listOf("inserted", "changed", "removed"), changes)
    }

    @Test
    fun `a failed footer retries on click and a loading one does not`() {
        var retries = 0
        val adapter = FooterAdapter { retries++ }
        // The holder is created in a parent whose context has a Material Components theme.
        val holder = adapter.onCreateViewHolder(
            FrameLayout(ContextThemeWrapper(RuntimeEnvironment.getApplication(), com.google.android.material.R.style.Theme_MaterialComponents_Light)),
            0,
        )

        adapter.loadState = LoadState.ERROR
        adapter.onBindViewHolder(holder, 0)
        // In ERROR, the click runs the retry lambda once.
        holder.itemView.performClick()
        adapter.loadState = LoadState.LOADING
        adapter.onBindViewHolder(holder, 0)
        // After rebinding in LOADING, the click does nothing: retries stays 1 and no listener
        // remains, so the listener is removed, not just ignored.
        holder.itemView.performClick()

        assertEquals(1, retries)
        assertEquals(false, holder.itemView.hasOnClickListeners())
    }
}
