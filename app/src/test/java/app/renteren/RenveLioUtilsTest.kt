/*
 * Checks RenveLioUtils in two ways: the mapping from a stored integer to a SortOrder2 value, and
 * the average item size worked out from a lazy list's layout info. Item and Layout are bare fakes
 * that fill in only the members averageSize reads.
 */
package app.renteren

import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListLayoutInfo
import app.sorting.SortOrder2
import org.junit.Assert.assertEquals
import org.junit.Test

class RenveLioUtilsTest {

    private class Item(override val index: Int, override val size: Int) : LazyListItemInfo {
        override val key: Any get() = index
        override val offset: Int get() = 0
    }

    private class Layout(override val visibleItemsInfo: List<LazyListItemInfo>, override val mainAxisItemSpacing: Int) : LazyListLayoutInfo {
        override val viewportStartOffset: Int get() = 0
        override val viewportEndOffset: Int get() = 0
        override val totalItemsCount: Int get() = visibleItemsInfo.size
    }

    @Test
    fun `stored sort values map in order and an unknown one is refused`() {
        assertEquals(SortOrder2.SORT_BY_DATE_ADDED, RenveLioUtils.toSortType(0))
        assertEquals(SortOrder2.SORT_BY_PRICE_DESCENDANT, RenveLioUtils.toSortType(3))
        // Value 4 is past the highest value tried, so toSortType is expected to throw with a
        // message that names the value.
        val error = runCatching { RenveLioUtils.toSortType(4) }.exceptionOrNull()
        assertEquals("Unknown RenveLioSortType value: 4", error?.message)
    }

    @Test
    fun `the average item size is the integer mean of the visible sizes plus the spacing`() {
        val layout = Layout(listOf(Item(0, 3), Item(1, 4), Item(2, 6)), mainAxisItemSpacing = 2)
        // Sizes 3, 4 and 6 sum to 13. Integer division gives 13 / 3 = 4, and adding the spacing of
        // 2 gives 6.
        assertEquals(6, RenveLioUtils.averageSize(layout))
    }
}
