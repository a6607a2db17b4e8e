/*
 * Checks a name field in which digits are allowed. Empty input passes, and anything else must be 2
 * to 50 characters without the listed symbols; each failure maps to a name-specific message.
 */
package form.validation

import fr.ixvator.libraries.realestatelongerform.model.FieldStatus

internal class NameWithDigitsValidator : FieldValidator {
    override fun validate(value: String): FieldStatus {
        if (value.isEmpty()) return FieldStatus.Valid
        return if (value.matches(pattern)) {
            FieldStatus.Valid
        } else {
            FieldStatus.Invalid(
                if (value.length == 1) {
                    R.string.app_name_single_char_error
                } else {
                    R.string.app_name_error
                },
            )
        }
    }

    companion object {
        private val pattern = "^([^?!/|\\\\\\[\\]{}()+=~`#$€%^&*.;:@\"<>]){2,50}$".toRegex()
    }
}
