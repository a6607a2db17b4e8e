/*
 * Runs the same parcel round trip for MelreVelUIModel. Each of the two MinNightBooking variants is
 * written with a marker int after it, and both must read back unchanged.
 */
package fr.ixvator.libraries.melrevel.models

import android.os.Parcel
import app.position.Position
import fr.ixvator.core.Price
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MelreVelUIModelTest {

    @Test
    fun `a calendar comes back from a parcel whole, and what follows it is read intact`() {
        // The two days put null in opposite position slots and differ in price and in the last
        // flag. Each nullable field is therefore written both present and absent.
        val days = arrayListOf(
            BookingDayModel(LocalDate.of(2024, 7, 1), Price(8000L), Position.START, null, true),
            BookingDayModel(LocalDate.of(2024, 7, 2), null, null, Position.END, false),
        )
        for (minNight in listOf(MelreVelUIModel.MinNightBooking.Default, MelreVelUIModel.MinNightBooking.MoreThanOneNight(3))) {
            val model = MelreVelUIModel(days, true, minNight)
            val parcel = Parcel.obtain()
            parcel.writeParcelable(model, 0)
            parcel.writeInt(42)
            // Reading must start from the beginning of the buffer.
            parcel.setDataPosition(0)

            assertEquals(model, parcel.readParcelable<MelreVelUIModel>(MelreVelUIModel::class.java.classLoader))
            assertEquals(42, parcel.readInt())
            parcel.recycle()
        }
    }
}
