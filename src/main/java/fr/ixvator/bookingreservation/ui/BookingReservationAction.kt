package fr.ixvator.bookingreservation.ui

/**
 * Represents actions that can be performed on a booking reservation.
 */
sealed interface BookingReservationAction {

    /**
     * Represents the requirement for a price update after an action.
     */
    val requirePriceUpdate: Boolean

    /**
     * Represents an update to a traveller's field.
     *
     * @property field The field to be updated.
     * @property value The new value for the field.
     */
    data class TravellerFieldUpdate(val field: BookingTravellerField, val value: String) : BookingReservationAction {
        /**
         * Traveller details never affect pricing, so these updates never request a price refresh.
         */
        override val requirePriceUpdate: Boolean = false
    }

    /**
     * Represents an update to the number of attendees.
     *
     * @property field The field representing the attendees.
     * @property value The new number of attendees.
     */
    data class AttendeesFieldUpdate(val field: BookingAttendeesField, val value: Int) : BookingReservationAction {
        /**
         * Delegates to the field instead of a constant, so whether an attendees change triggers a
         * price update depends on which attendee field changed, and it is re-read on every access.
         */
        override val requirePriceUpdate: Boolean
            get() = this.field.requirePriceUpdate
    }
}
