/*
 * Turns booking actions into the next holidays transaction form state. reduce picks one private
 * helper by action type. Every helper changes only a FormInProgress state and returns any other
 * state as it is, so actions that arrive once the form is sent have no effect. Dates, travellers
 * and message are updated with copy, while a travellers action moves the form into one of the two
 * FormSent variants, carrying over the calendar status, dates and travellers.
 */
package fr.ixvator.features.contactform.holidays.transactionform.models

import booking.BookingActions

internal fun HolidaysTransactionFormState.reduce(
    action: BookingActions,
): HolidaysTransactionFormState {
    // The when has no else branch, so it compiles only while these four cases cover every
    // BookingActions subtype.
    return when (action) {
        is BookingActions.UpdateDates -> updateBookingDates(action)
        is BookingActions.UpdateTravellers -> updateBookingTravellers(action)
        is BookingActions.MessageAction -> updateMessage(action)
        is BookingActions.TravellersAction -> updateFormSent(action)
    }
}

private fun HolidaysTransactionFormState.updateBookingDates(
    action: BookingActions.UpdateDates,
): HolidaysTransactionFormState {
    // Check-in and check-out are replaced together as one new BookingDates value.
    return when (this) {
        is HolidaysTransactionFormState.FormInProgress -> copy(
            bookingDates = HolidaysTransactionFormState.BookingDates(
                checkIn = action.checkIn,
                checkOut = action.checkOut,
            )
        )

        else -> this
    }
}

private fun HolidaysTransactionFormState.updateBookingTravellers(
    action: BookingActions.UpdateTravellers,
): HolidaysTransactionFormState {
    // All four counts are overwritten, not added to: UpdateTravellers with 2 adults, 1 child, 0
    // babies and 0 pets replaces any earlier counts with exactly those values.
    return when (this) {
        is HolidaysTransactionFormState.FormInProgress -> copy(
            bookingTravellers = HolidaysTransactionFormState.BookingTravellers(
                adultsCount = action.adultsCount,
                childrenCount = action.childrenCount,
                babiesCount = action.babiesCount,
                petsCount = action.petsCount,
            )
        )

        else -> this
    }
}

private fun HolidaysTransactionFormState.updateMessage(
    message: BookingActions.MessageAction,
): HolidaysTransactionFormState {
    return when (this) {
        is HolidaysTransactionFormState.FormInProgress -> copy(
            messageHeader = message.message,
        )

        else -> this
    }
}

private fun HolidaysTransactionFormState.updateFormSent(
    action: BookingActions.TravellersAction,
): HolidaysTransactionFormState {
    // FormStateUpdate leads to WithOnlineBooking and also takes bookingWorkflowStatus from the
    // action, while BookingFormReset leads to WithoutOnlineBooking, which keeps only the calendar
    // status, dates and travellers.
    return when (this) {
        is HolidaysTransactionFormState.FormInProgress -> when (action) {
            is FormStateUpdate -> HolidaysTransactionFormState.FormSent.WithOnlineBooking(
                calendarAvailabilityStatus = this.calendarAvailabilityStatus,
                bookingDates = this.bookingDates,
                bookingTravellers = this.bookingTravellers,
                bookingWorkflowStatus = action.bookingWorkflowStatus,
            )

            is BookingActions.BookingFormReset ->
                HolidaysTransactionFormState.FormSent.WithoutOnlineBooking(
                    calendarAvailabilityStatus = this.calendarAvailabilityStatus,
                    bookingDates = this.bookingDates,
                    bookingTravellers = this.bookingTravellers,
                )

        }

        // Ignore action if not in the right state
        else -> this
    }
}
