/*
 * Models a validation result as one of two cases, each holding a first name, a last name and a
 * nullable phone number.
 */
package fr.ixvator.dalbevia.ui.personalinformation

sealed class PersonInformationValidationEvent {

    data class Completed(
        val firstName: String,
        val lastName: String,
        val phoneNumber: String?
    ) : PersonInformationValidationEvent()

    /**
     * Has the same fields as Completed, so callers can read the entered values whichever case they
     * receive.
     */
    data class NotCompleted(
        val firstName: String,
        val lastName: String,
        val phoneNumber: String?
    ) : PersonInformationValidationEvent()
}
