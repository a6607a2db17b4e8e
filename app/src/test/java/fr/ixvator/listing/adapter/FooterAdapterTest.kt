/*
 * Checks that FooterAdapter has no row in its initial state and a single error row once loadState
 * is set to ERROR.
 */
package fr.ixvator.listing.adapter

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FooterAdapterTest {

    @Test
    fun `the footer shows no row once done and the error row when a page failed`() {
        val adapter = FooterAdapter(onRetryClicked = {})
        assertEquals(0, adapter.itemCount)

        // Setting the property alone, with no notify call from the test, changes the count.
        adapter.loadState = LoadState.ERROR

        assertEquals(1, adapter.itemCount)
        assertEquals(ErrorStateViewHolder.viewType, adapter.getItemViewType(0))
    }
}
