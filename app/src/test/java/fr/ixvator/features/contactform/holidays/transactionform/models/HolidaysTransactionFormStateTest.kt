/*
 * Checks the holiday booking form states in two ways: each variant must come back equal from a
 * Parcel round trip, and FormInProgress.isValid must hold only when both dates are set and there
 * is at least one adult. The shared dates and travellers fixtures are reused by every state, so
 * only the fields under test differ between cases.
 */
package fr.ixvator.features.contactform.holidays.transactionform.models

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.core.Price
import fr.ixvator.features.contactform.holidays.transactionform.models.HolidaysTransactionFormState.BookingDates
import fr.ixvator.features.contactform.holidays.transactionform.models.HolidaysTransactionFormState.BookingPriceDetails
import fr.ixvator.features.contactform.holidays.transactionform.models.HolidaysTransactionFormState.BookingTravellers
import fr.ixvator.features.contactform.holidays.transactionform.models.HolidaysTransactionFormState.FormInProgress
import fr.ixvator.features.contactform.holidays.transactionform.models.HolidaysTransactionFormState.FormSent
import fr.ixvator.holidayscore.calendaravailabilities.CalendarAvailabilitiesConfirmationStatus
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HolidaysTransactionFormStateTest {

    private val dates = BookingDates(LocalDate.of(2026, 7, 1), LocalDate.of(2026, 7, 8))
    /**
     * One adult is enough for the form to be valid, and the other counts are non-zero so that each
     * of them is carried through the parcel.
     */
    private val travellers = BookingTravellers(adultsCount = 2, childrenCount = 1, babiesCount = 0, petsCount = 1)

    /**
     * Generic over the Parcelable type so one helper serves every state; finally recycles the
     * parcel even when reading throws.
     */
    private fun <T : Parcelable> roundTrip(value: T, creator: Parcelable.Creator<T>): T {
        val parcel = Parcel.obtain()
        try {
            value.writeToParcel(parcel, 0)
            parcel.setDataPosition(0)
            return creator.createFromParcel(parcel)
        } finally {
            parcel.recycle()
        }
    }

    @Test
    fun `each form state comes back from a parcel field for field, with or without price details`() {
        // The price parts add up: 70000 + 5000 + 300 gives the 75300 total.
        val withPrice = FormSent.WithOnlineBooking(
            CalendarAvailabilitiesConfirmationStatus.RecentlyConfirmed(3),
            dates,
            travellers,
            BookingPriceDetails(basePrice = Price(70000), serviceFees = Price(5000), touristTax = Price(300), total = Price(75300)),
        )
        // The same state with null price details, to cover the nullable field.
        val withoutPrice = withPrice.copy(priceDetails = null)
        // Both dates null and a null message, to check that nulls survive the round trip.
        val inProgress = FormInProgress(CalendarAvailabilitiesConfirmationStatus.NeverConfirmed, BookingDates(null, null), travellers, null)
        val sent = FormSent.WithoutOnlineBooking(CalendarAvailabilitiesConfirmationStatus.NotApplicable, dates, travellers)

        // Each variant is read back through its own CREATOR.
        assertEquals(withPrice, roundTrip(withPrice, FormSent.WithOnlineBooking.CREATOR))
        assertEquals(withoutPrice, roundTrip(withoutPrice, FormSent.WithOnlineBooking.CREATOR))
        assertEquals(inProgress, roundTrip(inProgress, FormInProgress.CREATOR))
        assertEquals(sent, roundTrip(sent, FormSent.WithoutOnlineBooking.CREATOR))
    }

    @Test
    fun `a form is valid with both dates and at least one adult`() {
        // Both dates set and two adults, so this form is valid.
        val form = FormInProgress(CalendarAvailabilitiesConfirmationStatus.NotApplicable, dates, travellers, "Hello")

        assertTrue(form.isValid)
        // Removing only the check-out date makes the form invalid.
        assertFalse(form.copy(bookingDates = dates.copy(checkOut = null)).isValid)
        // No adults makes the form invalid, even with two children, a baby and a pet.
        assertFalse(form.copy(bookingTravellers = BookingTravellers(0, 2, 1, 1)).isValid)
    }
}
