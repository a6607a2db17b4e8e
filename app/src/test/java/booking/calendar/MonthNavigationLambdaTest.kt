package booking.calendar

import java.time.YearMonth
import kotlinx.collections.immutable.persistentListOf
import org.junit.Assert.assertEquals
import org.junit.Test

class MonthNavigationLambdaTest {
    private val months = persistentListOf(YearMonth.of(2024, 1), YearMonth.of(2024, 2), YearMonth.of(2024, 3))

    private fun navigate(current: YearMonth, mode: Int): List<YearMonth> {
        val reported = mutableListOf<YearMonth>()
        MonthNavigationLambda(months, current, { month: YearMonth -> reported += month }, mode).invoke()
        return reported
    }

    @Test
    fun `mode 0 reports the previous month and any other mode the next one`() {
        assertEquals(listOf(YearMonth.of(2024, 1)), navigate(YearMonth.of(2024, 2), 0))
        assertEquals(listOf(YearMonth.of(2024, 3)), navigate(YearMonth.of(2024, 2), 1))
    }

    @Test
    fun `nothing is reported at either end of the list or for a month not in it`() {
        assertEquals(emptyList<YearMonth>(), navigate(YearMonth.of(2024, 1), 0))
        assertEquals(emptyList<YearMonth>(), navigate(YearMonth.of(2024, 3), 1))
        assertEquals(emptyList<YearMonth>(), navigate(YearMonth.of(2023, 6), 0))
        assertEquals(emptyList<YearMonth>(), navigate(YearMonth.of(2023, 6), 1))
    }
}
