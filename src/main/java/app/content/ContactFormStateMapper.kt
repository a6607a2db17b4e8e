/*
 * Builds a contact form state from the raw name, email and phone fields, deriving whether the form
 * may be submitted and passing the sending flag through unchanged.
 */
package app.content

import app.contact.ContactFormState
import app.estimation.EstimationResultViewModel
import app.validation.isValidEmail
import app.validation.isValidPhone

internal class ContactFormStateMapper(
    private val viewModel: EstimationResultViewModel
) : suspend (String, String, String, Boolean) -> ContactFormState {

    /**
     * Every check must pass; a name such as "Anne2" fails because matches tests the whole string,
     * not a part of it.
     */
    override suspend fun invoke(
        name: String,
        email: String,
        phone: String,
        isSending: Boolean,
    ): ContactFormState {
        // The name must not contain digits; the phone number is optional
        val isValid = name.isNotBlank() &&
            Regex("[^0-9]+").matches(name) &&
            isValidEmail(email) &&
            (phone.isEmpty() || isValidPhone(phone))
        return ContactFormState(isValid, isSending, name, email, phone)
    }
}
