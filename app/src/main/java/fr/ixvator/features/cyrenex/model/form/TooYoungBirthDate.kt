/*
 * Passes a birth date string only when it parses with the pattern dd MMMM yyyy and falls at least
 * 18 years before now. A value that does not parse fails.
 */
package fr.ixvator.features.cyrenex.model.form

import app.text3.StringUtils
import fr.ixvator.features.cyrenex.R
import kotlinx.parcelize.Parcelize
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.util.Date

@Parcelize
class TooYoungBirthDate : ValidationRule<String> {

    override fun validate(value: String): Boolean {
        return try {
            val maybeDate: Date? = with(StringUtils) { value.parseDate("dd MMMM yyyy") }
            maybeDate?.let {
                // Both sides are epoch seconds: the local clock reading minus 18 years is read as
                // UTC, and the Date's milliseconds are divided by 1000. A birth exactly on that
                // cutoff passes.
                LocalDateTime.now().minusYears(18).toEpochSecond(ZoneOffset.UTC) >= it.time / 1000
            } ?: false
        } catch (e: Exception) {
            // Any exception raised while parsing or comparing becomes a failed check instead of
            // propagating.
            false
        }
    }

    override val errorMessage: Int
        get() = R.string.error_message_age_less_than_18
}
