/*
 * Tests the availability calendar: which availabilities it returns for a month, the days inside an
 * availability, the French text of dates and price, and that parcelling and cloning keep the
 * values. Dates are built in a fixed Paris time zone, set before each test and restored after.
 * Midnight boundaries therefore do not depend on the machine that runs the tests.
 */
package fr.ixvator.entities.calendar

import android.os.Parcel
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AvailabilityCalendarTest {

    /**
     * Holds the machine's default zone so tearDown can put it back for other tests.
     */
    private lateinit var timeZone: TimeZone

    @Before
    fun setUp() {
        timeZone = TimeZone.getDefault()
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Paris"))
    }

    @After
    fun tearDown() = TimeZone.setDefault(timeZone)

    /**
     * clear() resets every field, seconds and milliseconds included, so two calls with the same
     * arguments give equal dates; the month is zero-based, as in Calendar.
     */
    private fun date(year: Int, month: Int, day: Int, hour: Int = 10): Date =
        Calendar.getInstance().apply { clear(); set(year, month, day, hour, 0) }.time

    @Test
    fun `availabilities are found by the months they span and their days are listed`() {
        val winter = Availability(date(2024, Calendar.DECEMBER, 28), date(2025, Calendar.JANUARY, 2), "90", "nuit")
        val spring = Availability(date(2025, Calendar.MARCH, 10), date(2025, Calendar.MARCH, 12))
        // Ends at midnight on the first day of May, and the test expects it not to count for May.
        val endsOnFirst = Availability(date(2025, Calendar.APRIL, 20), date(2025, Calendar.MAY, 1, hour = 0))
        val calendar = AvailabilityCalendar().apply { listOf(winter, spring, endsOnFirst).forEach(::addAvailability) }

        assertEquals(listOf(winter), calendar.getAvailabilitiesForMonth(Calendar.JANUARY, 2025))
        assertEquals(listOf(winter), calendar.getAvailabilitiesForMonth(Calendar.DECEMBER, 2024))
        assertEquals(listOf(spring), calendar.getAvailabilitiesForMonth(Calendar.MARCH, 2025))
        assertEquals(emptyList<Availability>(), calendar.getAvailabilitiesForMonth(Calendar.MAY, 2025))
        // Month index 2 is March; both the start day and the end day are included, giving three
        // days at the default hour.
        assertEquals(listOf(date(2025, 2, 10), date(2025, 2, 11), date(2025, 2, 12)), spring.allAvailableDays)
        // The price is followed by the euro sign, and the given unit does not appear in the text.
        assertEquals("Du 28 décembre 2024 au 02 janvier 2025 : 90 €", winter.formattedDatesAndPrice)
    }

    @Test
    fun `a calendar survives its parcel and its clone is a deep copy`() {
        val calendar = AvailabilityCalendar().apply {
            addAvailability(Availability(date(2025, Calendar.MARCH, 10), date(2025, Calendar.MARCH, 12), "50", "nuit"))
        }
        val parcel = Parcel.obtain()
        calendar.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        val restored = AvailabilityCalendar.CREATOR.createFromParcel(parcel).availabilities.single()
        parcel.recycle()
        assertEquals(date(2025, Calendar.MARCH, 12), restored.end)
        assertEquals("50" to "nuit", restored.price to restored.priceUnit)

        val clone = calendar.clone() as AvailabilityCalendar
        // The clone's availability is a distinct object, and changing its end date leaves the
        // original untouched, which shows the dates are copied too.
        assertNotSame(calendar.availabilities.single(), clone.availabilities.single())
        clone.availabilities.single().end.time = 0L
        assertEquals(date(2025, Calendar.MARCH, 12), calendar.availabilities.single().end)
    }
}
