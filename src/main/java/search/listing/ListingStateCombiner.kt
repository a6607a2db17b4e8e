/*
 * Checks a booking reservation before submission and collects every failing rule into a set rather
 * than stopping at the first. The phone check uses the view model's navigator pair: its first
 * element is used as a PhoneTypeChecker and its second as a Country. The result is Valid only when
 * no rule fails.
 */
package search.listing

import app.booking3.BookingReservationViewModel2
import app.contact.phone.PhoneNumberType
import app.contact.phone.PhoneTypeChecker
import app.navigation8.Invalid
import app.navigation8.Valid
import app.navigation8.ValidationError
import app.navigation8.ValidationResult
import app.phone.country.Country
import fr.ixvator.features.booking.BookingReservation
import fr.ixvator.features.bookingreservation.entities.BookingMessageState
import fr.ixvator.features.bookingreservation.entities.BookingPriceState

class ListingStateCombiner(private val viewModel: BookingReservationViewModel2) {

    fun validate(
        reservation: BookingReservation,
        priceState: BookingPriceState,
        messageState: BookingMessageState
    ): ValidationResult {
        val navigator = viewModel.navigator
        val user = reservation.user
        // A set, so each error kind appears at most once however the checks overlap.
        val errors = buildSet {
            if (user.firstName.isBlank()) {
                add(ValidationError.FIRST_NAME_BLANK)
            }
            if (user.lastName.isBlank()) {
                add(ValidationError.LAST_NAME_BLANK)
            }
            // A blank phone is accepted; only a non-blank number must be a mobile number for the
            // country's code.
            if (!user.phone.isBlank() && !(navigator.first as PhoneTypeChecker).isPhoneNumberOfType(
                    user.phone, (navigator.second as Country).countryCode.value(),
                    PhoneNumberType.MOBILE
                )
            ) {
                add(ValidationError.PHONE_NUMBER_INVALID)
            }
            // Any price state other than Success, for example a loading or error state, fails
            // validation.
            if (priceState !is BookingPriceState.Success) {
                add(ValidationError.PRICE_INVALID)
            }
            // Only the Default message state passes.
            if (messageState !is BookingMessageState.Default) {
                add(ValidationError.MESSAGE_INVALID)
            }
        }
        return if (errors.isEmpty()) Valid else Invalid(errors)
    }
}
