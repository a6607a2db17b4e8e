/*
 * Tests replaceCheckableItem on a mutable list. It swaps in the new item at the position of the
 * one with the same id and returns true, or returns false and leaves the list alone when no item
 * has that id.
 */
package fr.ixvator.quadera.form.checkableitem

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class FormCheckableItemTest {

    @Test
    fun `an item is replaced in place, and an unknown id leaves the list unchanged`() {
        val items = mutableListOf(
            FormCheckableItem("a", "A", isChecked = false),
            FormCheckableItem("b", "B", isChecked = false),
            FormCheckableItem("c", "C", isChecked = false),
        )

        // b keeps index 1 and its neighbours are untouched.
        assertTrue(items.replaceCheckableItem("b", FormCheckableItem("b", "B", isChecked = true)))
        assertEquals(listOf("a" to false, "b" to true, "c" to false), items.map { it.id to it.isChecked })

        // With no item z, nothing is replaced and nothing is appended.
        assertFalse(items.replaceCheckableItem("z", FormCheckableItem("z", "Z", isChecked = true)))
        assertEquals(listOf("a", "b", "c"), items.map { it.id })
    }
}
