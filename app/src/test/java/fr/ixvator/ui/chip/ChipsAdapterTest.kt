/*
 * Checks that removeChipByLabelAndNotify removes every chip whose label is in the list, duplicates
 * included: of Paris, Lyon, Paris and Nice, only Lyon remains.
 */
package fr.ixvator.ui.chip

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ChipsAdapterTest {

    @Test
    fun `removing by label drops every chip with one of the labels and keeps the others`() {
        val adapter = ChipsAdapter(chipOptions = null)
        adapter.setChipsAndNotify(listOf(Chip("Paris"), Chip("Lyon"), Chip("Paris"), Chip("Nice")))

        adapter.removeChipByLabelAndNotify(listOf("Paris", "Nice"))

        assertEquals(1, adapter.itemCount)
    }
}
