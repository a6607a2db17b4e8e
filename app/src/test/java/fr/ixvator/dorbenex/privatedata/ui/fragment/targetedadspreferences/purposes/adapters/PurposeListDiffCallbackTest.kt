/*
 * Tests the purpose list diff callback through DiffUtil: items with the same id are never
 * inserted, removed or moved. A change to only the allowed flag is reported with the new flag as
 * payload, and any other change is reported with a null payload, meaning a full rebind.
 */
package fr.ixvator.dorbenex.privatedata.ui.fragment.targetedadspreferences.purposes.adapters

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import fr.ixvator.dorbenex.privatedata.entities.PurposeWithVendors
import org.junit.Assert.assertEquals
import org.junit.Test

class PurposeListDiffCallbackTest {

    /**
     * Builds purposes that differ only by id, allowed flag and description.
     */
    private fun purpose(id: Int, allowed: Boolean, description: String = "Ads") =
        PurposeWithVendors(id, "Purpose $id", description, listOf("Vendor"), allowed)

    @Test
    fun `a consent switch is redrawn with its new value, other changes in full`() {
        val changes = mutableListOf<Pair<Int, Any?>>()
        val old = listOf(purpose(1, allowed = false), purpose(2, allowed = true), purpose(3, allowed = true))
        val new = listOf(purpose(1, allowed = true), purpose(2, allowed = true, description = "Ads and stats"), purpose(3, allowed = true))

        DiffUtil.calculateDiff(PurposeListDiffCallback(old, new)).dispatchUpdatesTo(object : ListUpdateCallback {
            override fun onInserted(position: Int, count: Int) = error("no insert")
            override fun onRemoved(position: Int, count: Int) = error("no removal")
            override fun onMoved(fromPosition: Int, toPosition: Int) = error("no move")
            // Expands each changed range into one entry per position, so ranges and single changes
            // compare the same way.
            override fun onChanged(position: Int, count: Int, payload: Any?) { repeat(count) { changes += position + it to payload } }
        })

        // Item 1 flips its flag and gets payload true, item 2 changes its description and gets
        // null, and item 3 is unchanged and absent; sorting removes any dependence on dispatch
        // order.
        assertEquals(listOf(0 to true, 1 to null), changes.sortedBy { it.first })
    }
}
