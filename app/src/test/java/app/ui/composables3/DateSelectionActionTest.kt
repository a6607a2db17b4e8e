/*
 * Checks DateSelectionAction, which hands a DatePickerState's selection to a callback in a form
 * chosen by its day argument. Robolectric runs the Material 3 picker state. Each test sets the
 * default time zone, and restoreZone puts it back.
 */
package app.ui.composables3

import androidx.compose.material3.DatePickerState
import androidx.compose.material3.ExperimentalMaterial3Api
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.LocalDate
import java.util.Locale
import java.util.TimeZone

@OptIn(ExperimentalMaterial3Api::class)
@RunWith(RobolectricTestRunner::class)
class DateSelectionActionTest {

    private val defaultZone = TimeZone.getDefault()

    @After
    fun restoreZone() = TimeZone.setDefault(defaultZone)

    @Test
    fun `variant 0 gives the local date only when one is picked, others the raw millis`() {
        // Paris is ahead of UTC, so midnight UTC still falls on 10 May locally and the expected
        // date does not shift.
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Paris"))
        val may10 = 1_715_299_200_000L // 2024-05-10T00:00Z
        val events = mutableListOf<Any?>()
        val picked = DatePickerState(Locale.FRANCE, initialSelectedDateMillis = may10)
        val empty = DatePickerState(Locale.FRANCE)

        DateSelectionAction(picked, { events += it }).invoke()
        DateSelectionAction(empty, { events += it }).invoke()
        DateSelectionAction(picked, { events += it }, day = 1).invoke()
        DateSelectionAction(empty, { events += it }, day = 4).invoke()
        // Without a day argument, a picked date is sent as a LocalDate and nothing is sent when no
        // date is picked. Day 1 sends the raw millis, and day 4 sends the empty selection as null.
        assertEquals(listOf(LocalDate.of(2024, 5, 10), may10, null), events)
    }
}
