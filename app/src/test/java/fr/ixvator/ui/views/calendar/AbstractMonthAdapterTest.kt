/*
 * Verifies that a month adapter lays a month out on a 42-cell grid, with blank cells before and
 * after its days, and passes each day cell to the subclass hook with its day number, date and
 * attached object. setUp pins the default time zone and locale so the calendar arithmetic gives
 * the same results on every machine. tearDown puts the previous defaults back.
 */
package fr.ixvator.ui.views.calendar

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AbstractMonthAdapterTest {

    /**
     * Saved in setUp and restored in tearDown, because the TimeZone and Locale defaults are
     * JVM-wide and would otherwise leak into later tests.
     */
    private lateinit var previousTimeZone: TimeZone
    private lateinit var previousLocale: Locale

    @Before
    fun setUp() {
        previousTimeZone = TimeZone.getDefault()
        previousLocale = Locale.getDefault()
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Paris"))
        Locale.setDefault(Locale.FRANCE)
    }

    @After
    fun tearDown() {
        TimeZone.setDefault(previousTimeZone)
        Locale.setDefault(previousLocale)
    }

    /**
     * Records every call to the day hook so the test can see which day number, date and attached
     * object reached it; weeks start on Monday.
     */
    private class DayAdapter(year: Int, month: Int) : AbstractMonthAdapter<String>("attached", year, month, Calendar.MONDAY) {
        val bound = mutableListOf<Triple<Int, Date, String>>()
        override fun generateViewForDay(positionInParent: Int, convertView: View?, parent: ViewGroup, dayDate: Date, attachedObjects: String, dayNumber: Int): View {
            bound += Triple(dayNumber, dayDate, attachedObjects)
            return View(parent.context)
        }
    }

    /**
     * Keeps the positions the adapter reports as view type 1, which this test treats as the day
     * cells.
     */
    private fun AbstractMonthAdapter<*>.dayCells() = (0 until count).filter { getItemViewType(it) == 1 }

    @Test
    fun `the month fills a six week grid with blank cells around its days`() {
        val parent = FrameLayout(RuntimeEnvironment.getApplication())
        // March 2024 starts on a Friday: four blank cells before the 1st.
        val adapter = DayAdapter(2024, Calendar.MARCH)

        assertEquals(42, adapter.count)
        // After four leading blanks, the 31 days of March fill positions 4 through 34, and
        // positions 35 to 41 stay blank.
        assertEquals((4..34).toList(), adapter.dayCells())
        assertEquals(View.GONE, adapter.getView(0, null, parent).visibility)

        // Position 4 holds the 1st, so exactly one hook call with day number 1 is expected.
        adapter.getView(4, null, parent)
        val (dayNumber, date, attached) = adapter.bound.single()
        assertEquals(1, dayNumber)
        assertEquals("attached", attached)
        assertEquals(Calendar.MARCH, Calendar.getInstance().apply { time = date }.get(Calendar.MONTH))

        // April 2024 starts on a Monday and has 30 days.
        adapter.goNextMonth()
        assertEquals(42, adapter.count)
        // With no leading blank, April's 30 days fill positions 0 through 29, while the grid still
        // has 42 cells.
        assertEquals((0..29).toList(), adapter.dayCells())
    }
}
