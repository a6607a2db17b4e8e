package fr.ixvator.common.android.text.format

import android.content.Context
import android.text.format.DateUtils
import fr.ixvator.common.android.R
import fr.ixvator.libraries.standardlibraryextensions.copy
import fr.ixvator.libraries.standardlibraryextensions.isSameDayAs
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Formatters for a date and a time.
 *
 * @param context used to resolve i8n resources
 * @param timestampMillis a [Long] which is a Unix Timestamp
 * @param locale when missing, will use the default locale of the phone
 * @return a string formatted depending on the requested length and the locale
 */
object DateTimeFormatter {

    fun short(
        context: Context,
        locale: Locale = Locale.getDefault(),
        timestampMillis: Long
    ): String {
        return DateFormatter.short(timestampMillis, locale) + context.getString(R.string.commonandroid_datetime_separator) + TimeFormatter.short(timestampMillis, locale)
    }

    fun medium(
        context: Context,
        locale: Locale = Locale.getDefault(),
        timestampMillis: Long
    ): String {
        return DateFormatter.medium(timestampMillis, locale) + context.getString(R.string.commonandroid_datetime_separator) + TimeFormatter.short(timestampMillis, locale)
    }

    fun long(
        context: Context,
        locale: Locale = Locale.getDefault(),
        timestampMillis: Long
    ): String {
        return DateFormatter.long(timestampMillis, locale) + context.getString(R.string.commonandroid_datetime_separator) + TimeFormatter.short(timestampMillis, locale)
    }

    /**
     * Displays human readable date and time.
     * If the date is today, we will print "aujourd'hui à 11:15".
     * If the date is yesterday, we will print "hier à 18:45".
     * Otherwise, we print a simple date and time.
     */
    fun human(
        context: Context,
        locale: Locale = Locale.getDefault(),
        timestampMillis: Long
    ): String {
        val today = Calendar.getInstance(locale)
        // The copy keeps today's calendar, locale and time zone for the target, so both days are
        // compared in the same zone.
        val target = today.copy {
            this.time = Date(timestampMillis)
        }
        // Yesterday is derived from today before the checks; DAY_OF_YEAR with -1 rolls back across
        // a month or year boundary, e.g. 1 January gives 31 December.
        val yesterday = today.copy { this.add(Calendar.DAY_OF_YEAR, -1) }

        // Yesterday is tested first, then today; any other day, past or future, falls through to
        // the short date and time.
        return if (target.isSameDayAs(yesterday)) {
            context.getString(R.string.commonandroid_date_yesterday) + context.getString(R.string.commonandroid_datetime_separator) + TimeFormatter.short(timestampMillis, locale)
        } else if (target.isSameDayAs(today)) {
            context.getString(R.string.commonandroid_date_today) + context.getString(R.string.commonandroid_datetime_separator) + TimeFormatter.short(timestampMillis, locale)
        } else {
            short(context, locale, timestampMillis)
        }
    }

    /**
     * The relative text is built by the platform DateUtils in the device language, not from the
     * locale argument.
     */
    fun relative(
        context: Context,
        locale: Locale = Locale.getDefault(),
        fromMillis: Long? = null,
        toMillis: Long
    ): String {
        // With no fromMillis, the reference is the current time at the moment of the call.
        val fromCal = Calendar.getInstance(locale)
        fromMillis?.let {
            fromCal.time = Date(it)
        }
        val toCal = Calendar.getInstance(locale)
        toCal.time = Date(toMillis)

        return when {
            // check on day
            toCal.isSameDayAs(fromCal) -> {
                val duration = DateUtils.getRelativeTimeSpanString(
                    toMillis,
                    fromCal.time.time,
                    DateUtils.SECOND_IN_MILLIS
                )
                duration.toString()
            }
            else -> {
                // Other days fall back to human, which still compares with the real today, not
                // with fromMillis.
                DateTimeFormatter.human(context, locale, toMillis)
            }
        }
    }
}
