/*
 * Verifies that the presenter reads a range filter's bounds as yyyyMMdd integers and shows them as
 * dd/MM/yyyy check-in and check-out dates. The presenter passes the same bounds to the calendar on
 * a date click, and writes a picked range back into the filter map as integers. A bound that is
 * not eight digits gives no date. The fake view logs every call as a string, so the order of calls
 * is checked too.
 */
package fr.ixvator.ui.views.search.daterange

import fr.ixvator.core.search.RangeItem
import fr.ixvator.repositories.forms.entities.conf.Feature
import java.util.Calendar
import java.util.GregorianCalendar
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Test

class FormDateRangePresenterTest {

    private val shown = mutableListOf<String>()

    private val view = object : FormDateRangeContract.View {
        override fun initViews(feature: Feature) { shown += "init ${feature.apiParam}" }
        override fun showCalendar(checkIn: Calendar?, checkOut: Calendar?) {
            shown += "calendar ${checkIn?.let { FormDate(it).formattedApiDate }} ${checkOut?.let { FormDate(it).formattedApiDate }}"
        }
        override fun showCheckInDate(date: String) { shown += "in $date" }
        override fun showCheckOutDate(date: String) { shown += "out $date" }
    }

    /**
     * Each presenter gets its own EventBus, and the feature's api param "dates" is the key whose
     * filter entry the test reads and expects to be rewritten.
     */
    private fun attach(filter: MutableMap<String, RangeItem>) = FormDateRangePresenter(EventBus()).apply {
        attach(view, FormDateRangePresenter.FormDateRangeState(Feature().apply { apiParam = "dates" }, filter))
    }

    @Test
    fun `the filter's dates are restored, and a picked range is shown and written back as api dates`() {
        val filter = mutableMapOf("dates" to RangeItem(20240701, 20240715))
        val presenter = attach(filter)
        presenter.onDateClicked()

        // Calendar months are 0-based, so Calendar.AUGUST with days 2 and 9 must come back as
        // 20240802 and 20240809.
        presenter.onDateRangeSelected(GregorianCalendar(2024, Calendar.AUGUST, 2), GregorianCalendar(2024, Calendar.AUGUST, 9))

        assertEquals(
            listOf("init dates", "in 01/07/2024", "out 15/07/2024", "calendar 20240701 20240715", "in 02/08/2024", "out 09/08/2024"),
            shown
        )
        assertEquals(RangeItem(20240802, 20240809), filter["dates"])
    }

    @Test
    fun `a bound that is no eight-digit date is left empty`() {
        // 2024071 has only seven digits and the upper bound is null, so neither gives a date; only
        // init and an empty calendar call appear.
        attach(mutableMapOf("dates" to RangeItem(2024071, null))).onDateClicked()

        assertEquals(listOf("init dates", "calendar null null"), shown)
    }
}
