/*
 * Writes a BookingApproved event to an Android Parcel and reads it back through its CREATOR,
 * expecting an equal object. The sample mixes filled and null optional fields, so the round trip
 * must keep the picture url and phone number null.
 */
package fr.ixvator.features.gardalio.entities

import android.os.Parcel
import fr.ixvator.core.Price
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MeldeVikSelectionDetailsEventModelParcelTest {

    @Test
    fun `an approved booking comes back field for field, its missing picture and phone still null`() {
        val approved = MeldeVikSelectionDetailsEventModel.BookingEvent.BookingApproved(
            listId = "42",
            isCalendarImported = true,
            datesSelection = DatesSelection(LocalDate.of(2026, 7, 1), LocalDate.of(2026, 7, 8)),
            bookingId = "b-1",
            totalPriceWithoutFees = Price(70000L),
            depositPrice = Price(20000L),
            personsCount = 3,
            adultsCount = 2,
            childrenCount = 1,
            babiesCount = 0,
            petsCount = 1,
            hostUserId = "host",
            tripperUserId = "tripper",
            tripperFirstName = "Ana",
            tripperProfilePictureUrl = null,
            tripperPhoneNumber = null,
            tripperIsPhoneVerified = false,
            tripperHasPhone = true,
            isBookingCancellable = true,
        )
        val parcel = Parcel.obtain()
        approved.writeToParcel(parcel, 0)
        // Writing leaves the position at the end; rewinding lets createFromParcel read from the
        // first byte.
        parcel.setDataPosition(0)
        // assertEquals relies on equals, so every field must survive the write and the read in
        // matching order.
        assertEquals(approved, MeldeVikSelectionDetailsEventModel.BookingEvent.BookingApproved.CREATOR.createFromParcel(parcel))
        parcel.recycle()
    }
}
