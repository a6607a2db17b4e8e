package validators

import app.ui.support.TextHelpers
import java.util.regex.Matcher
import java.util.regex.Pattern

object FieldValidator {
    /**
     * Checks if all required fields are correct.
     *
     * @param name           The name to validate; it must not contain digits.
     * @param mail           The email address to validate.
     * @param phone          The optional phone number to validate.
     */
    @JvmStatic
    fun isValid(
        name: String?,
        mail: String?,
        phone: String?
    ): Boolean {
        // A null, empty or whitespace-only name fails before the other fields are checked.
        return if (name == null || name.isBlank()) {
            false
        } else {
            val myPattern: Pattern = Pattern.compile("[^0-9]+")
            val noDigitMatcher: Matcher = myPattern.matcher(name)
            // matches() needs the whole name to be non-digits, so "Ann2" fails; mail is required,
            // while a null or empty phone passes.
            noDigitMatcher.matches() && mail != null && TextHelpers.isValid(mail) && (phone.isNullOrEmpty() || TextHelpers.isLocalPhone(phone))
        }
    }
}
