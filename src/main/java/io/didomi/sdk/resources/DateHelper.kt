package io.didomi.sdk.resources

import androidx.annotation.StringDef
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention
import java.text.NumberFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * A helper to deal with date-time operations
 */
object DateHelper {

    const val UNIT_YEAR = "year"
    const val UNIT_MONTH = "month"
    const val UNIT_DAY = "day"
    const val UNIT_HOUR = "hour"
    const val UNIT_MINUTE = "minute"
    const val UNIT_SECOND = "second"

    /**
     * This annotation is used to define the duration unit
     * Must match the suffix used to obtain the translation key, see [getDurationLabel]
     */
    @Retention(AnnotationRetention.SOURCE)
    @StringDef(UNIT_YEAR, UNIT_MONTH, UNIT_DAY, UNIT_HOUR, UNIT_MINUTE, UNIT_SECOND)
    annotation class TimeUnit

    /**
     * The number of seconds in one hour
     */
    const val ONE_HOUR_IN_SECONDS = 3600

    /**
     * Converts a formatted date to a date object
     * @param date a formatted date in the format YYYY-MM-DDTHH:mm:ssZ
     */
    @JvmStatic
    fun fromISOString(date: String?): Date? {
        date?.let {
            val format = getDateFormatForISOString()

            return try {
                // Malformed input yields null rather than throwing.
                format.parse(it)
            } catch (e: ParseException) {
                null
            }
        }

        return null
    }

    /**
     * Gets the current date
     */
    @JvmStatic
    fun getCurrentDate(): Date = Calendar.getInstance().time

    /**
     * Create a SimpleDateFormat for formatting ISO format as a date
     */
    @JvmStatic
    fun getDateFormatForISOString(): SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ENGLISH).also {
        // Parsing and formatting use UTC so the trailing literal Z matches the stored time.
        it.timeZone = TimeZone.getTimeZone("UTC")
    }

    /**
     * Returns the conveniently formatted duration
     * If [unitKey] is passed, the formatted amount of duration will be returned (for instance: 12, 5, etc.)
     * If it's null, a human-friendly duration string will be returned
     * @param unitKey the unit for the amount of duration passed
     * @param formatBigNumber if true, the number will be formatted to take into account decimal separators
     */
    @JvmStatic
    @JvmOverloads
    fun getDurationLabel(
        languagesHelper: LanguagesHelper,
        unitCount: Long,
        @TimeUnit unitKey: String? = null,
        formatBigNumber: Boolean = false
    ): String {
        return if (unitKey == null) {
            buildDurationLabel(languagesHelper, unitCount)
        } else {
            // A count of exactly 1 uses the singular key with no number substituted; every other
            // count, including 0, uses the plural key with {nb}.
            if (unitCount == 1L) {
                languagesHelper.getTranslation("${unitKey}_singular")
            } else {
                val amountString = if (formatBigNumber) {
                    // Grouping separators follow the selected language, for example 86400 may be
                    // shown as 86,400 in English.
                    val formatter = NumberFormat.getNumberInstance(Locale(languagesHelper.selectedLanguage))
                    formatter.format(unitCount)
                } else {
                    unitCount.toString()
                }
                languagesHelper.getTranslation("${unitKey}_plural", StringTransformation.NONE, mapOf("{nb}" to amountString))
            }
        }
    }

    /**
     * Returns the duration label with the detail with the seconds approach if needed.
     */
    @JvmStatic
    fun getDurationLabelWithSecondsIfNeeded(languagesHelper: LanguagesHelper, durationInSeconds: Long): String {
        val apiDurationLabel = DateHelper.getDurationLabel(languagesHelper, durationInSeconds)
        // If duration is less than a minute, it won't be difference at all between both labels.
        return if (durationInSeconds < 60) {
            apiDurationLabel
        } else {
            apiDurationLabel + " (" + DateHelper.getDurationLabel(
                languagesHelper,
                durationInSeconds,
                UNIT_SECOND,
                true
            ) + ")"
        }
    }

    /**
     * Composes a duration
     */
    private fun buildDurationLabel(languagesHelper: LanguagesHelper, durationInSeconds: Long): String {
        // Calculate seconds, minutes, hours, months and years (a year is 365 days here)
        var years = (durationInSeconds / 31536000L).toInt()
        // Narrowing to Int is lossless here because the remainder is always below 31536000
        // seconds.
        var remainingDuration = (durationInSeconds % 31536000L).toInt()

        // An exact multiple of 365 days is shown as years only, for example 63072000 seconds gives
        // 2 years.
        if (remainingDuration == 0 && years > 0) {
            return composeThreeUnits(languagesHelper, years.toLong(), UNIT_YEAR, 0, null, 0, null)
        }

        // For more than 360 days, we consider it as 1 year (other durations are estimated using conventional conversions -> 30 days/month, 24 hours/day, 60 mins/hour, 60 seconds/minute)
        if (remainingDuration > 31104000L) {
            years++
            return composeThreeUnits(languagesHelper, years.toLong(), UNIT_YEAR, 0, null, 0, null)
        }

        // Months count whole 30-day blocks of the remainder; 360 to 364 days gives 12, which is
        // carried into years.
        var months = ((durationInSeconds % 31536000L) / 86400L / 30).toInt()
        if (months == 12) {
            years++
            months = 0
        }

        // Days left after whole 30-day months; for example 45 days gives 1 month and 15 days.
        val days = ((durationInSeconds % 31536000L) % 2592000L / 86400L).toInt()

        // Only years if applicable
        if (years > 0) {
            return composeThreeUnits(languagesHelper, years.toLong(), UNIT_YEAR, months.toLong(), UNIT_MONTH, days.toLong(), UNIT_DAY)
        }

        // Hours come from the part past whole days; for example 90000 seconds gives 1 day and 1
        // hour.
        val hours = (durationInSeconds % 31536000L) % 86400L / ONE_HOUR_IN_SECONDS
        // Only months if applicable
        if (months > 0) {
            return composeThreeUnits(languagesHelper, months.toLong(), UNIT_MONTH, days.toLong(), UNIT_DAY, hours.toLong(), UNIT_HOUR)
        }

        // For example 3725 seconds gives 1 hour, 2 minutes and 5 seconds.
        val minutes = remainingDuration % ONE_HOUR_IN_SECONDS / 60
        // Only days if applicable

        if (days > 0) {
            return composeThreeUnits(languagesHelper, days.toLong(), UNIT_DAY, hours.toLong(), UNIT_HOUR, minutes.toLong(), UNIT_MINUTE)
        }

        // Only hours if applicable
        val seconds = remainingDuration % 60

        if (hours > 0) {
            return composeThreeUnits(languagesHelper, hours.toLong(), UNIT_HOUR, minutes.toLong(), UNIT_MINUTE, seconds.toLong(), UNIT_SECOND)
        }
        // Only minutes if applicable
        return if (minutes > 0) {
            composeThreeUnits(languagesHelper, minutes.toLong(), UNIT_MINUTE, seconds.toLong(), UNIT_SECOND, 0, null)
        } else getDurationLabel(languagesHelper, seconds.toLong(), UNIT_SECOND)
        // Only seconds
    }

    /**
     * Compose the first temporal unit with the second one, or with the third one if the second is empty
     * @param parameter1 the first parameter
     * @param unit1 the first unit
     * @param parameter2 an optional second parameter
     * @param unit2 the second unit
     * @param parameter3 an optional third parameter
     * @param unit3 the third unit
     */
    private fun composeThreeUnits(languagesHelper: LanguagesHelper, parameter1: Long, @TimeUnit unit1: String?, parameter2: Long, @TimeUnit unit2: String?, parameter3: Long, @TimeUnit unit3: String?): String {
        // Only the largest unit is always shown; one more nonzero unit is added, preferring the
        // second, so at most two units appear.
        val firstPart = getDurationLabel(languagesHelper, parameter1, unit1)
        if (parameter2 > 0) {
            val secondPart = getDurationLabel(languagesHelper, parameter2, unit2)
            return composeTwoUnits(languagesHelper, firstPart, secondPart)
        }
        if (parameter3 > 0) {
            val thirdPart = getDurationLabel(languagesHelper, parameter3, unit3)
            return composeTwoUnits(languagesHelper, firstPart, thirdPart)
        }
        return firstPart
    }

    /**
     * Compose two temporal units together
     * @param unit1 the first unit
     * @param unit2 the second unit
     */
    private fun composeTwoUnits(languagesHelper: LanguagesHelper, unit1: String, unit2: String): String =
        languagesHelper.getTranslation("composed_duration", StringTransformation.NONE, mapOf("{unit1}" to unit1, "{unit2}" to unit2))

    /**
     * Returns a date in ISO format
     */
    @JvmStatic
    fun toISOString(date: Date?): String? {
        date?.let {
            val format = getDateFormatForISOString()
            return format.format(it)
        }

        return null
    }

    /**
     * Checks whether a date is valid and happened before now
     */
    @JvmStatic
    fun isDateInThePast(date: Date?): Boolean =
        date?.let {
            // A null date counts as not in the past.
            it.time < getTimestamp()
        } ?: false

    /**
     * Returns the current timestamp
     */
    @JvmStatic
    fun getTimestamp(): Long =
        Calendar.getInstance().timeInMillis

    /**
     * Returns the timestamp in GMT
     */
    @JvmStatic
    fun getGMTTimestamp(timeInMs: Long): String {
        val sdf = SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss", Locale.ENGLISH)
        sdf.timeZone = TimeZone.getTimeZone("GMT")
        // Produces a form such as "Thu, 01 Jan 1970 00:00:00 GMT" for 0 milliseconds.
        return sdf.format(timeInMs) + " GMT"
    }

    /**
     * Gets the number of days between [date] and now
     * @param date the other date to compare to
     * @return the number of days
     */
    @JvmStatic
    fun getNumberOfDaysBetweenTodayAndDate(date: Date): Int {
        val diff = getTimestamp() - date.time
        // Integer division truncates toward zero, so partial days are dropped and future dates
        // give zero or negative counts.
        return (diff / (1000 * 60 * 60 * 24)).toInt()
    }

    /**
     * Gets the number of seconds between [date] and now
     * @param date the other date to compare to
     * @return the number of seconds
     */
    @JvmStatic
    fun getNumberOfSecondsBetweenNowAndDate(date: Date): Int {
        val diff = getTimestamp() - date.time
        // Counts past the Int range, about 68 years in seconds, wrap when narrowed.
        return (diff / 1000).toInt()
    }
}
