package app.renteren

import app.sorting.SortOrder2
import org.junit.Assert.assertEquals
import org.junit.Test

class RenveLioUtilsTest {

    @Test
    fun `sort type codes zero to three map to their order`() {
        assertEquals(SortOrder2.SORT_BY_DATE_ADDED, RenveLioUtils.toSortType(0))
        assertEquals(SortOrder2.SORT_BY_DATE_PUBLISHED, RenveLioUtils.toSortType(1))
        assertEquals(SortOrder2.SORT_BY_PRICE_ASCENDANT, RenveLioUtils.toSortType(2))
        assertEquals(SortOrder2.SORT_BY_PRICE_DESCENDANT, RenveLioUtils.toSortType(3))
    }

    @Test(expected = IllegalStateException::class)
    fun `an unknown sort type code is refused`() {
        RenveLioUtils.toSortType(4)
    }
}
