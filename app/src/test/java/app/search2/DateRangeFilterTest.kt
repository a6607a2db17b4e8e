package app.search2

import fr.ixvator.core.search.RangeItem
import fr.ixvator.core.search.SearchRequestModel
import java.util.Calendar
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class DateRangeFilterTest {

    @Test
    fun `a missing end date leaves the date range open on that side`() = runBlocking {
        val start = Calendar.getInstance().apply { set(2024, Calendar.MARCH, 5) }
        val model = SearchRequestModel()

        assertSame(model, DateRangeFilter(start, null, 1)(model))
        assertEquals(RangeItem(20240305, null), model.rangeFilters["date"])
    }
}
