/*
 * Decides whether the booking form can be submitted by combining four checks: the user has a full
 * name, the phone number is blank or accepted as a mobile number, the price state is Success, and
 * the message state is Default.
 */
package fr.ixvator.bookingreservation.usecases

import com.google.i18n.phonenumbers.PhoneNumberUtil

import fr.ixvator.bookingreservation.entities.BookingMessageState
import fr.ixvator.bookingreservation.entities.BookingPriceState
import fr.ixvator.bookingreservation.models.BookingUser
import fr.ixvator.libraries.areacode.Country
import fr.ixvator.libraries.areacode.DefaultCountry
import fr.ixvator.libraries.phonenumberchecker.PhoneNumberChecker

import javax.inject.Inject

class IsUpdateBookingReservationCompletedUseCaseImpl @Inject constructor(
    private val phoneNumberChecker: PhoneNumberChecker,
    @DefaultCountry private val defaultCountry: Country
) : IsUpdateBookingReservationCompletedUseCase {

    override fun invoke(
        user: BookingUser,
        priceState: BookingPriceState,
        messageState: BookingMessageState
    ): Boolean {
        // The checks short-circuit left to right, so a missing full name returns false without
        // calling the phone number checker.
        return isUserNameValid(user) &&
            isPhoneNumberValid(user) &&
            isPriceValid(priceState) &&
            isMessageValid(messageState)
    }

    fun isUserNameValid(user: BookingUser): Boolean {
        return user.hasFullName
    }

    fun isPhoneNumberValid(user: BookingUser): Boolean {
        // A blank number, whether empty or whitespace only, passes without calling the checker;
        // any other number is checked against the default country's code.
        return user.phoneNumber.isBlank() ||
            phoneNumberChecker.isPhoneNumberAcceptableForTypes(
                number = user.phoneNumber,
                countryCode = defaultCountry.countryCode.code,
                PhoneNumberUtil.PhoneNumberType.MOBILE
            )
    }

    fun isPriceValid(priceState: BookingPriceState): Boolean {
        return priceState is BookingPriceState.Success
    }

    fun isMessageValid(messageState: BookingMessageState): Boolean {
        // Any message state other than Default makes the form incomplete.
        return messageState is BookingMessageState.Default
    }
}
