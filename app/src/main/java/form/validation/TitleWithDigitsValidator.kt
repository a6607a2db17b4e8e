/*
 * Validates a title: empty input passes, otherwise the pattern decides, and a failure picks either
 * a single-character or a general title message.
 */
package form.validation

import fr.ixvator.libraries.realestatelongerform.model.FieldStatus

internal class TitleWithDigitsValidator : FieldValidator {
    override fun validate(value: String): FieldStatus {
        if (value.isEmpty()) return FieldStatus.Valid // empty is OK — no error shown
        return if (value.matches(pattern)) {
            FieldStatus.Valid
        } else {
            FieldStatus.Invalid(
                if (value.length == 1) {
                    R.string.app_title_single_char_error
                } else {
                    R.string.app_title_char_error
                },
            )
        }
    }

    companion object {
        /**
         * Digits allowed; "Room 12" passes, "Room #12" fails on the '#'.
         */
        private val pattern = "^([^?!/|\\\\\\[\\]{}()+=~`#$€%^&*.;:@\"<>]){2,50}$".toRegex()
    }
}
