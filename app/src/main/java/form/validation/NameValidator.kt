/*
 * Checks a name field. The value must be 2 to 50 characters with no digits and none of the listed
 * symbols, and empty input fails.
 */
package form.validation

import fr.ixvator.libraries.realestatelongerform.model.FieldStatus

internal class NameValidator : FieldValidator {
    override fun validate(value: String): FieldStatus =
        if (value.matches(pattern)) {
            FieldStatus.Valid
        } else {
            FieldStatus.Invalid(
                when {
                    // This is only reached when the pattern fails, and empty input never meets
                    // {2,50}, so it gets the empty-field message.
                    value.isEmpty() -> R.string.register_name_empty_error
                    value.length < 2 -> R.string.register_name_single_char_error
                    else -> R.string.register_name_error
                },
            )
        }

    companion object {
        private val pattern = "^([^?!/|\\\\\\[\\]{}()+=~`#$€%^&*.;:@\"<>\\d]){2,50}$".toRegex()
    }
}
