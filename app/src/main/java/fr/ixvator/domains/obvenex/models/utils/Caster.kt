package fr.ixvator.domains.obvenex.models.utils

import com.fenlelia.libraries.logger.logger
import java.time.YearMonth
import java.time.format.DateTimeFormatter

const val MONTH_YEAR_DATE_PATTERN = "MM/yyyy"

/**
 * Convert each string to an integer
 * Returns null if the list is empty or if any string can't be converted
 */
fun List<String>.toIntListOrNullAndNotEmpty(): List<Int>? = when {
    // Any unparsable element makes the whole function return null through the non-local return in
    // map, so a partial list is never produced.
    isEmpty() -> null
    else -> map { it.toIntOrNull() ?: return null }
}

/**
 * Convert each string to a long
 * Returns null if the list is empty or if any string can't be converted
 */
fun List<String>.toLongListOrNullAndNotEmpty(): List<Long>? = when {
    // Same rule as the Int version: one bad element gives null for the whole list.
    isEmpty() -> null
    else -> map { it.toLongOrNull() ?: return null }
}

/**
 * Convert the string to an int or null, reporting the failure
 */
fun String.toIntOrNull(): Int? = runCatching { Integer.parseInt(this) }.getOrElse {
    // Each failure is reported before null is returned, so an empty or malformed string also sends
    // one report.
    logger.report(CastToIntException(this, it))
    null
}

/**
 * Convert the string to a long or null, reporting the failure
 */
fun String.toLongOrNull(): Long? = runCatching { java.lang.Long.parseLong(this) }.getOrElse {
    logger.report(CastToLongException(this, it))
    null
}

/**
 * Convert the string to a "Year" information with this format: MM/yyyy (05/2020 for exemple)
 */
fun String.toYearMonthOrNull(): YearMonth? = runCatching {
    // "MM" requires two digits: "05/2020" parses to May 2020, while "5/2020" fails and returns
    // null.
    YearMonth.parse(this, DateTimeFormatter.ofPattern(MONTH_YEAR_DATE_PATTERN))
}.getOrElse {
    logger.report(CastToYearMonthException(this, it))
    null
}
