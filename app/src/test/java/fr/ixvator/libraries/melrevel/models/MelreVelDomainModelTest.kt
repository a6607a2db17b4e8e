/*
 * Writes a MelreVelDomainModel into a Parcel followed by a marker int, then reads both back. The
 * model must equal the original and the marker must still be 42. The loop covers both
 * MinNightBooking variants, and the date list holds one of each BookingDate kind, with nulls in
 * different slots.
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
class MelreVelDomainModelTest {

    @Test
    fun `each kind of booking date comes back from a parcel, and what follows it is read intact`() {
        val dates = arrayListOf<BookingDate>(
            BookingDate.Nightly(LocalDate.of(2024, 7, 1), null, Position.START, Price(9000L)),
            BookingDate.Weekly(LocalDate.of(2024, 7, 2), Position.END, null, Price(7000L)),
            BookingDate.Closed(LocalDate.of(2024, 7, 3), Position.START, null, true),
            BookingDate.Hybrid(LocalDate.of(2024, 7, 4), Position.START, Position.END, Price(9000L), Price(7000L)),
        )
        for (minNight in listOf(MelreVelDomainModel.MinNightBooking.Default, MelreVelDomainModel.MinNightBooking.MoreThanOneNight(2))) {
            val model = MelreVelDomainModel(dates, false, minNight)
            val parcel = Parcel.obtain()
            parcel.writeParcelable(model, 0)
            // If the model read back fewer or more bytes than it wrote, this marker would not come
            // back as 42.
            parcel.writeInt(42)
            // Rewinds so reading starts at the first byte written.
            parcel.setDataPosition(0)

            // Equality here is the model's own equals.
            assertEquals(model, parcel.readParcelable<MelreVelDomainModel>(MelreVelDomainModel::class.java.classLoader))
            assertEquals(42, parcel.readInt())
            parcel.recycle()
        }
    }
}
