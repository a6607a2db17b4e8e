/*
 * Applies one form edit at a time to an immutable BookingReservation and returns a new
 * reservation. Each action names a field and carries its value, and only that field is replaced in
 * a copy, so the reservation passed in is never modified. Attendee counts are stored on the
 * reservation itself, while traveller details sit on its nested user, which is copied as well.
 * Every when here is an expression with no else branch, so adding an action type or field constant
 * causes a compile error until it is handled.
 */
package fr.ixvator.bookingreservation.ui

import fr.ixvator.bookingreservation.ui.BookingAttendeesField.ADULTS
import fr.ixvator.bookingreservation.ui.BookingAttendeesField.BABIES
import fr.ixvator.bookingreservation.ui.BookingAttendeesField.CHILDREN
import fr.ixvator.bookingreservation.ui.BookingAttendeesField.PETS
import fr.ixvator.bookingreservation.ui.BookingReservationAction.AttendeesFieldUpdate
import fr.ixvator.bookingreservation.ui.BookingReservationAction.TravellerFieldUpdate
import fr.ixvator.bookingreservation.ui.BookingTravellerField.FIRST_NAME
import fr.ixvator.bookingreservation.ui.BookingTravellerField.LAST_NAME
import fr.ixvator.bookingreservation.ui.BookingTravellerField.PHONE_NUMBER
import fr.ixvator.features.booking.BookingReservation
import javax.inject.Inject

/**
 * A reducer processes the [BookingReservation] state changes caused by the [BookingReservationAction].
 */
class BookingReservationReducer @Inject constructor() {

    /**
     * Reduce the [BookingReservation] state with the supplied [action] and return the new [BookingReservation] state.
     *
     * @param currentReservation [BookingReservation] current reservation state.
     * @param action [BookingReservationAction] action that causes the state changes.
     * @return new [BookingReservation] new reservation state.
     */
    fun reduce(
        currentReservation: BookingReservation,
        action: BookingReservationAction
    ): BookingReservation = when (action) {
        is AttendeesFieldUpdate -> reduceWithAttendeesFieldUpdateAction(currentReservation, action)
        is TravellerFieldUpdate -> reduceWithTravellerFieldUpdateAction(currentReservation, action)
    }

    /**
     * For example, ADULTS with value 3 on a reservation holding 2 adults and 1 child gives a copy
     * with 3 adults and still 1 child. Values are stored as given, with no range check.
     */
    private fun reduceWithAttendeesFieldUpdateAction(
        currentReservation: BookingReservation,
        action: AttendeesFieldUpdate
    ): BookingReservation = when (action.field) {
        ADULTS -> currentReservation.copy(adults = action.value)
        CHILDREN -> currentReservation.copy(children = action.value)
        BABIES -> currentReservation.copy(babies = action.value)
        PETS -> currentReservation.copy(pets = action.value)
    }

    /**
     * copy is shallow, so the user is copied too and then put back into the reservation; this
     * changes one traveller field and keeps the other user fields, for example lastName stays the
     * same when only firstName is updated.
     */
    private fun reduceWithTravellerFieldUpdateAction(
        currentReservation: BookingReservation,
        action: TravellerFieldUpdate
    ): BookingReservation = when (action.field) {
        FIRST_NAME -> currentReservation.copy(
            user = currentReservation.user.copy(firstName = action.value),
        )
        LAST_NAME -> currentReservation.copy(
            user = currentReservation.user.copy(lastName = action.value),
        )
        PHONE_NUMBER -> currentReservation.copy(
            user = currentReservation.user.copy(phoneNumber = action.value),
        )
    }
}
