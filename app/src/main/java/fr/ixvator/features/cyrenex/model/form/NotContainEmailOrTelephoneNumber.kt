/*
 * Passes a string only if ContactInfoValidator finds neither an email nor a phone number in it;
 * otherwise the rule reports a string-resource error message.
 */
package fr.ixvator.features.cyrenex.model.form

import androidx.annotation.StringRes
import fr.ixvator.features.cyrenex.R
import contact.validation.ContactInfoValidator
import contact.validation.ValidationResult
import kotlinx.parcelize.Parcelize

@Parcelize
class NotContainEmailOrTelephoneNumber : ValidationRule<String> {
    @get:StringRes
    override val errorMessage: Int
        get() = R.string.cyrenex_field_contains_email_or_phone_number

    override fun validate(value: String): Boolean {
        val validationStatus = ContactInfoValidator.classify(value)
        // Any other classification result counts as valid.
        return validationStatus != ValidationResult.EMAIL_DETECTED &&
            validationStatus != ValidationResult.PHONE_NUMBER_DETECTED
    }
}
