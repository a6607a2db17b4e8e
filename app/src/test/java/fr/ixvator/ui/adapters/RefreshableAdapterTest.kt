/*
 * Checks that RefreshableAdapter puts the header string at position 0, moves each value one row
 * down, and disables the separator-like value.
 */
package fr.ixvator.ui.adapters

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class RefreshableAdapterTest {

    @Test
    fun `the header comes first, values follow one row down and separators cannot be picked`() {
        val adapter = RefreshableAdapter(RuntimeEnvironment.getApplication(), "Choose", listOf("2020", "-- older --", "2010"))

        assertEquals(4, adapter.count)
        assertEquals(listOf("Choose", "2020", "-- older --", "2010"), (0..3).map { adapter.getItem(it) })
        // 2010 is the third value, so its index 2 plus one for the header gives 3; a value not in
        // the list gives -1.
        assertEquals(3, adapter.getSelectedItemIndex("2010"))
        assertEquals(-1, adapter.getSelectedItemIndex("1999"))
        assertEquals(listOf(true, true, false, true), (0..3).map { adapter.isEnabled(it) })
    }
}
