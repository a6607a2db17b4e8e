/*
 * Booking state for a confirmed booking that holds only its confirmation date. Two instances are
 * equal exactly when their dates are equal, and the hash follows the date.
 */
package app.welletra

import java.time.LocalDate

data class ConfirmationSuccess(val confirmationDate: LocalDate) : BookingState {
    /**
     * Prints under the name Success, not the class name, so logs differ from the data-class
     * default.
     */
    override fun toString(): String =
        "Success(confirmationDate=$confirmationDate)"

    override fun hashCode(): Int =
        confirmationDate.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ConfirmationSuccess) {
            return false
        }
        return confirmationDate == other.confirmationDate
    }
}
