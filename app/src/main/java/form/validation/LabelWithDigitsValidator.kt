/*
 * Checks a label field: empty input passes with no error, and any other input must be 2 to 50
 * characters with none of the listed symbols, though digits are allowed.
 */
package form.validation

import fr.ixvator.libraries.realestatelongerform.model.FieldStatus

internal class LabelWithDigitsValidator : FieldValidator {
    override fun validate(value: String): FieldStatus {
        if (value.isEmpty()) return FieldStatus.Valid // empty is OK — no error shown
        return if (value.matches(pattern)) {
            FieldStatus.Valid
        } else {
            FieldStatus.Invalid(
                if (value.length == 1) {
                    R.string.app_label_name_single_char_error
                } else {
                    R.string.app_label_name_char_error
                },
            )
        }
    }

    companion object {
        private val pattern = "^([^?!/|\\\\\\[\\]{}()+=~`#$€%^&*.;:@\"<>]){2,50}$".toRegex()
    }
}
