package fr.ixvator.bookingreservation.usecases

import fr.ixvator.bookingreservation.entities.BookingMessageState
import fr.ixvator.bookingreservation.entities.BookingPriceState
import fr.ixvator.bookingreservation.models.BookingUser

/**
 * User case in charge of checking if all the information required for the booking reservation has
 * been set.
 */
interface IsUpdateBookingReservationCompletedUseCase {

    /**
     * Check if all the required data for the booking form are completed.
     *
     * Currently, the check includes:
     *   - First and last name.
     *   - Phone number (optional but if set, it must be valid)
     *   - Reservation price state.
     *   - Reservation message state.
     *
     *  @param user Data related to the booking user.
     *  @param priceState Contains the booking reservation price.
     *  @param messageState Contains the message sent along with the booking reservation.
     *  @return True if all the conditions are met, false otherwise.
     */
    operator fun invoke(
        user: BookingUser,
        priceState: BookingPriceState,
        messageState: BookingMessageState
    ): Boolean
}
