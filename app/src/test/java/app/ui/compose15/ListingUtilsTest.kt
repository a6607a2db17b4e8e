/*
 * Checks ListingUtils: the mapping from a listing SortOption to a search SortType, and an equality
 * check that accepts null on either side.
 */
package app.ui.compose15

import app.search.SortOption
import fr.ixvator.core.search.SortType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class ListingUtilsTest {

    @Test
    fun `price sorts ascending and recency sorts descending`() {
        assertEquals(SortType.SORT_BY_PRICE_ASCENDANT, ListingUtils.toSortType(SortOption.SORT_BY_PRICE))
        assertEquals(SortType.SORT_BY_DATE_DESCENDANT, ListingUtils.toSortType(SortOption.SORT_BY_MOST_RECENT))
    }

    @Test
    fun `null only on one side is unequal, two nulls are equal`() {
        assertTrue(ListingUtils.equalsNullSafe(null, null))
        assertFalse(ListingUtils.equalsNullSafe(null, "a"))
        assertFalse(ListingUtils.equalsNullSafe("a", null))
        // A separate String instance with the same text counts as equal, so contents are compared,
        // not references.
        assertTrue(ListingUtils.equalsNullSafe("a", String(charArrayOf('a'))))
        assertFalse(ListingUtils.equalsNullSafe("a", "b"))
    }
}
