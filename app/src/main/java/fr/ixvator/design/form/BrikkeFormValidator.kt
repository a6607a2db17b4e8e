/*
 * Checks a string against optional length and pattern limits; the invoke operator returns the
 * first failing state.
 */
package fr.ixvator.design.form

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
open class BrikkeFormValidator(
    val allowedChars: String? = null,
    val minLength: Int? = null,
    val maxLength: Int? = null,
    val regex: Regex? = null,
): Parcelable {
    // Returns null when the input passes every check.
    open operator fun invoke(string: String): BrikkeFormState? {
        // Order matters: empty input yields Empty before any limit is checked, so minLength 3 on
        // "" gives Empty, not Invalid.
        return when {
            string.isEmpty() -> BrikkeFormState.Empty
            minLength != null && string.length < minLength -> BrikkeFormState.Invalid(string)
            maxLength != null && string.length > maxLength -> BrikkeFormState.Invalid(string)
            regex != null && regex.matches(string).not() -> BrikkeFormState.Invalid(string)
            else -> null
        }
    }
}
