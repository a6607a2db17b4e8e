/*
 * Checks a surname field with the same rules as NameValidator: 2 to 50 characters, no digits and
 * none of the listed symbols, with empty input rejected.
 */
package form.validation

import fr.ixvator.libraries.realestatelongerform.model.FieldStatus

internal class NoDigitNameValidator : FieldValidator {
    override fun validate(value: String): FieldStatus =
        if (value.matches(pattern)) {
            FieldStatus.Valid
        } else {
            FieldStatus.Invalid(
                when {
                    value.isEmpty() -> R.string.register_surname_empty_error
                    // Here length under 2 means exactly one character, since the empty case is
                    // handled first.
                    value.length < 2 -> R.string.register_surname_single_char_error
                    else -> R.string.register_surname_error
                },
            )
        }

    companion object {
        private val pattern = "^([^?!/|\\\\\\[\\]{}()+=~`#$€%^&*.;:@\"<>\\d]){2,50}$".toRegex()
    }
}
