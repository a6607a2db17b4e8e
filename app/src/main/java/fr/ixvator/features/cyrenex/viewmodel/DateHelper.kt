/*
 * Converts timestamps to "dd MMMM yyyy" birth date text in the default locale and back to dates,
 * and checks whether such text shows at least the legal age.
 */
package fr.ixvator.features.cyrenex.viewmodel

import fr.ixvator.common.utils.DateUtils
import fr.ixvator.libraries.standardlibraryextensions.CalendarHelper
import java.text.SimpleDateFormat
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.util.Date
import java.util.Locale

internal const val DEFAULT_LEGAL_AGE = 18L

internal fun Long.toBirthDateFormat() = SimpleDateFormat(
    "dd MMMM yyyy",
    Locale.getDefault()
).format(CalendarHelper.fromTimestamp(this).time)

internal fun Long?.toBirthDate(): Date? = this?.let { CalendarHelper.fromTimestamp(it).time }

internal fun String.hasLegalAge(legalAge: Long = DEFAULT_LEGAL_AGE) = try {
    DateUtils.toDate("dd MMMM yyyy", this)
        ?.let {
            // Compares the parsed date's epoch seconds with now minus legalAge years taken in UTC;
            // a null date or any parse exception yields false.
            it.time / 1000 <= LocalDateTime.now()
                .minusYears(legalAge)
                .toEpochSecond(ZoneOffset.UTC)
        } ?: false
} catch (ignored: Exception) {
    false
}
