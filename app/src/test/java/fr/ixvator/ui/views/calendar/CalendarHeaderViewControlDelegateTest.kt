/*
 * Verifies that the calendar header forwards clicks on its next and previous arrows to a
 * registered listener, in click order. It also checks that disabling the previous arrow both
 * disables it and makes it invisible rather than gone, so the arrow keeps its space in the layout.
 */
package fr.ixvator.ui.views.calendar

import android.view.View
import fr.ixvator.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CalendarHeaderViewControlDelegateTest {

    @Test
    fun `the arrows tell the listeners to change month and a disabled arrow keeps its place hidden`() {
        val header = CalendarHeaderViewControlDelegate(RuntimeEnvironment.getApplication())
        val clicks = mutableListOf<String>()
        header.addCalendarHeaderControlListener(object : CalendarHeaderControlListenerHandler {
            override fun onNextMonthClicked() { clicks += "next" }
            override fun onPreviousMonthClicked() { clicks += "previous" }
        })
        val previous = header.findViewById<View>(R.id.calendar_header_prev_button)!!
        val next = header.findViewById<View>(R.id.calendar_header_next_button)!!

        next.performClick()
        previous.performClick()
        // Disabled only after both clicks, so both clicks are recorded before the arrow stops
        // responding.
        header.setPreviousMonthEnabled(false)

        assertEquals(listOf("next", "previous"), clicks)
        assertEquals(View.INVISIBLE, previous.visibility)
        assertFalse(previous.isEnabled)
    }
}
