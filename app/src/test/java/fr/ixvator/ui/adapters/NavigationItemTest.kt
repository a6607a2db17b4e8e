/*
 * Checks that NavigationItem.getSectionPositionInItemsList returns the list index of the item
 * holding a section, and -1 when no item holds it, across header, plain and data rows.
 */
package fr.ixvator.ui.adapters

import org.junit.Assert.assertEquals
import org.junit.Test

class NavigationItemTest {

    @Test
    fun `a section is found at its row in the drawer and a missing one at -1`() {
        val items = listOf(
            NavigationItem(Section.LOGIN, null, NavigationItem.VIEW_TYPE_HEADER),
            NavigationItem(Section.HOME, null, NavigationItem.VIEW_TYPE_SECTION),
            NavigationItem(Section.MESSAGING, "3", NavigationItem.VIEW_TYPE_SECTION_WITH_DATA),
            NavigationItem(Section.SEARCH, null, NavigationItem.VIEW_TYPE_SECTION)
        )

        // MESSAGING is the third entry, so its index is 2; the header row counts as a position.
        assertEquals(2, NavigationItem.getSectionPositionInItemsList(items, Section.MESSAGING))
        assertEquals(-1, NavigationItem.getSectionPositionInItemsList(items, Section.SAVED_ADS))
    }
}
