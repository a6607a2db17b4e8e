package fr.ixvator.ui.views.calendar

import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import fr.ixvator.R
import fr.ixvator.entities.calendar.Availability
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CalendarInfoViewTest {

    private val zone: TimeZone = TimeZone.getDefault()

    @After
    fun restoreZone() = TimeZone.setDefault(zone)

    private fun day(year: Int, month: Int, date: Int): Date =
        Calendar.getInstance().apply { clear(); set(year, month, date) }.time

    @Test
    fun `a month lists its availabilities with the price coloured, append keeps the text and a new month clears it`() {
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
        val context = RuntimeEnvironment.getApplication()
        val view = CalendarInfoView(context)
        val text = view.findViewById<TextView>(R.id.cb_calendar_info_text_view)!!
        val availabilities = listOf(
            Availability(day(2024, Calendar.JULY, 10), day(2024, Calendar.JULY, 20), "120", "/ nuit"),
            Availability(day(2024, Calendar.JULY, 25), day(2024, Calendar.JULY, 28)),
            Availability(day(2024, Calendar.SEPTEMBER, 2), day(2024, Calendar.SEPTEMBER, 5), "90", "/ nuit")
        )

        view.showAvailabilityViewForMonth(2024, Calendar.JULY, availabilities, false)

        val shown = "Du 10 juillet 2024 au 20 juillet 2024 : 120 € / nuit \nDu 25 juillet 2024 au 28 juillet 2024 \n"
        assertEquals(shown, text.text.toString())
        val spanned = text.text as Spanned
        val span = spanned.getSpans(0, spanned.length, ForegroundColorSpan::class.java).single()
        assertEquals("120 €", spanned.subSequence(spanned.getSpanStart(span), spanned.getSpanEnd(span)).toString())
        assertEquals(context.getColor(R.color.availability_blue), span.foregroundColor)

        view.showAvailabilityViewForMonth(2024, Calendar.AUGUST, availabilities, true)
        assertEquals(shown, text.text.toString())

        view.showAvailabilityViewForMonth(2024, Calendar.AUGUST, availabilities, false)
        assertEquals("", text.text.toString())
    }
}
