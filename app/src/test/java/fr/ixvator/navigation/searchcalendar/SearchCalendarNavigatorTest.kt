/*
 * Checks SearchCalendarNavigator in both directions: the intent it builds to open the calendar,
 * and the chosen dates read back from an ActivityResult. The readers getCheckIn and getCheckOut
 * are extensions declared inside the navigator, hence the with block. The input dates and the
 * result dates use separate key pairs.
 */
package fr.ixvator.navigation.searchcalendar

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResult
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.Calendar
import java.util.GregorianCalendar

@RunWith(RobolectricTestRunner::class)
class SearchCalendarNavigatorTest {

    private val navigator = SearchCalendarNavigator()
    /**
     * Fixed days; only their equality after passing through the intent is checked.
     */
    private val checkIn = GregorianCalendar(2026, Calendar.JULY, 1)
    private val checkOut = GregorianCalendar(2026, Calendar.JULY, 8)

    @Test
    fun `the intent opens the calendar with the caller and the dates`() {
        val context = RuntimeEnvironment.getApplication()

        val intent = navigator.newIntent(context, "holidays", checkIn, checkOut)

        assertEquals("fr.ixvator.features.searchcalendar.SearchCalendarActivity", intent.component?.className)
        assertEquals("holidays", intent.getStringExtra(SearchCalendarNavigator.CALLER_TAG_KEY))
        assertEquals(checkIn, intent.getSerializableExtra(SearchCalendarNavigator.CHECK_IN_KEY))
        assertEquals(checkOut, intent.getSerializableExtra(SearchCalendarNavigator.CHECK_OUT_KEY))
        // The default of true makes this meaningful: reading false proves the extra is set to
        // false, not merely absent.
        assertFalse(intent.getBooleanExtra(SearchCalendarNavigator.CAN_BE_SKIPPED_KEY, true))
    }

    @Test
    fun `the chosen dates are read from an ok result only`() {
        val data = Intent()
            .putExtra(SearchCalendarNavigator.CHECK_IN_RESULT_KEY, checkIn)
            .putExtra(SearchCalendarNavigator.CHECK_OUT_RESULT_KEY, checkOut)

        // getCheckIn and getCheckOut are member extensions, usable only with the navigator in
        // scope.
        with(navigator) {
            val ok = ActivityResult(Activity.RESULT_OK, data)
            assertEquals(checkIn, ok.getCheckIn())
            assertEquals(checkOut, ok.getCheckOut())
            // The same data with a canceled code must be ignored, so both dates come back null
            // even though they are present.
            val canceled = ActivityResult(Activity.RESULT_CANCELED, data)
            assertNull(canceled.getCheckIn())
            assertNull(canceled.getCheckOut())
        }
    }
}
