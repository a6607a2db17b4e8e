/*
 * Checks that MelreVelState writes and reads back its current month, check-in and check-out days
 * and its BookingDayModel list through a Parcel, with each day's price, range placement, selection
 * and enabled flags, null and false defaults included.
 */
package fr.ixvator.feature.booking.calendar

import android.os.Parcel
import android.view.AbsSavedState
import fr.ixvator.feature.adview.booking.models.BookingDate
import fr.ixvator.feature.booking.calendar.models.BookingDayModel
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MelreVelStateTest {

    /**
     * A fixed zone and locale keep these calendars independent of the machine; comparisons use
     * timeInMillis.
     */
    private fun day(millis: Long) = Calendar.getInstance(TimeZone.getTimeZone("UTC"), Locale.FRANCE).apply { timeInMillis = millis }

    @Test
    fun `the calendar state survives the parcel round trip`() {
        val firstDay = 1_710_460_800_000L // 2024-03-15T00:00:00Z
        val oneDay = 86_400_000L
        // EMPTY_STATE supplies the required super state without a real view.
        val state = MelreVelState(AbsSavedState.EMPTY_STATE).apply {
            currentMonth = 2
            checkIn = day(firstDay)
            checkOut = day(firstDay + 2 * oneDay)
            // Added first though it is the later day: it carries a price, the last placement value
            // and the selected flag, while the next model only sets isEnabled.
            models.add(BookingDayModel(day(firstDay + oneDay), price = 80, rangePlacement = BookingDate.PlacementWithinBookingRange.values().last(), isSelected = true))
            models.add(BookingDayModel(day(firstDay), isEnabled = true))
        }

        val parcel = Parcel.obtain()
        state.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        val restored = MelreVelState.CREATOR.createFromParcel(parcel)
        parcel.recycle()

        assertEquals(2, restored.currentMonth)
        assertEquals(firstDay, restored.checkIn!!.timeInMillis)
        assertEquals(firstDay + 2 * oneDay, restored.checkOut!!.timeInMillis)
        // Reads back with the earlier day first, the reverse of the order the models were added.
        assertEquals(listOf(firstDay, firstDay + oneDay), restored.models.map { it.date.timeInMillis })
        assertEquals(listOf(null, 80), restored.models.map { it.price })
        assertEquals(listOf(null, BookingDate.PlacementWithinBookingRange.values().last()), restored.models.map { it.rangePlacement })
        assertEquals(listOf(false, true), restored.models.map { it.isSelected })
        assertEquals(listOf(true, false), restored.models.map { it.isEnabled })
    }
}
