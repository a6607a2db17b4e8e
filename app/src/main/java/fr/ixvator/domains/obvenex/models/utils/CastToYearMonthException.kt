/*
 * Keeps the string that failed YearMonth conversion and quotes it in the message.
 */
package fr.ixvator.domains.obvenex.models.utils

data class CastToYearMonthException(val string: String, override val cause: Throwable?) :
    Throwable(message = """Failed to cast "$string" to YearMonth object""", cause = cause)
