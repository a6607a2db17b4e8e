/*
 * Checks IsUpdateBookingReservationCompletedUseCaseImpl, which is invoked with a user, a price
 * state and a message state and returns whether all three allow the update. A baseline of a full
 * user, a loaded price and a default message passes. Each failing case changes one input to show
 * that it alone decides the result.
 */
package fr.ixvator.bookingreservation.usecases

import app.phone.country.CountryDialCode
import app.phone.country.CountryFlag
import com.google.i18n.phonenumbers.PhoneNumberUtil
import fr.ixvator.bookingreservation.entities.BookingMessageState
import fr.ixvator.bookingreservation.entities.BookingPriceState
import fr.ixvator.bookingreservation.entities.BookingReservationPriceUI
import fr.ixvator.bookingreservation.models.BookingUser
import fr.ixvator.core.Price
import fr.ixvator.libraries.areacode.Country
import fr.ixvator.libraries.phonenumberchecker.PhoneNumberCheckerImpl
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class IsUpdateBookingReservationCompletedUseCaseImplTest {

    /**
     * Phone numbers are checked by the real phone number library, with France as the country.
     */
    private val useCase = IsUpdateBookingReservationCompletedUseCaseImpl(
        PhoneNumberCheckerImpl(PhoneNumberUtil.getInstance()),
        Country("France", CountryDialCode.French, CountryFlag.French),
    )
    private val price = BookingPriceState.Success(BookingReservationPriceUI(Price.zero(), Price.zero(), arrayListOf()), 2)
    private val message = BookingMessageState.Default("Bonjour")

    /**
     * The phone number defaults to empty, which the first test shows is accepted.
     */
    private fun user(firstName: String = "Léa", lastName: String = "Martin", phoneNumber: String = "") =
        BookingUser("1", firstName, lastName, phoneNumber)

    @Test
    fun `a reservation is complete with a full name, an optional mobile number, a price and a valid message`() {
        assertTrue(useCase(user(), price, message))
        assertTrue(useCase(user(phoneNumber = "06 12 34 56 78"), price, message))
    }

    @Test
    fun `each missing or invalid part blocks the reservation`() {
        // A last name made only of a space counts as missing.
        assertFalse(useCase(user(lastName = " "), price, message))
        // A French landline is not a mobile number.
        assertFalse(useCase(user(phoneNumber = "01 23 45 67 89"), price, message))
        // Only a loaded price lets the reservation complete.
        assertFalse(useCase(user(), BookingPriceState.Loading, message))
        assertFalse(useCase(user(), price, BookingMessageState.MinLengthError))
    }
}
