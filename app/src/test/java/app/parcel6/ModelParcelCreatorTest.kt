/*
 * Round-trips BookingDayModel through a Parcel and checks that its creator reads each field back
 * as written. The two days put nulls in different slots: price and the first Position in one, the
 * second Position in the other. So a null in any of those slots has to survive.
 */
package app.parcel6

import android.os.Parcel
import app.position.Position
import fr.ixvator.core.Price
import fr.ixvator.libraries.melrevel.models.BookingDayModel
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ModelParcelCreatorTest {

    private fun roundTrip(day: BookingDayModel): BookingDayModel {
        val parcel = Parcel.obtain()
        try {
            day.writeToParcel(parcel, 0)
            // Rewind before reading, or the creator would start past the written data.
            parcel.setDataPosition(0)
            return BookingDayModel.CREATOR.createFromParcel(parcel)
        } finally {
            parcel.recycle()
        }
    }

    @Test
    fun `a booking day is read back as written, a missing placement staying missing`() {
        val day = BookingDayModel(LocalDate.of(2024, 7, 14), Price(8500L), null, Position.START_END, true)
        assertEquals(day, roundTrip(day))
        val other = BookingDayModel(LocalDate.of(2024, 7, 15), null, Position.MIDDLE, null, false)
        assertEquals(other, roundTrip(other))
    }
}
