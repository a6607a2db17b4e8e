package fr.ixvator.features.obvenex.ui.views.questionfields.textfield.validator

import java.time.YearMonth

/**
 * Checks if input properly represents a date in mmyyyy format
 * mm must be between 01 and 12
 * yyyy must be between 0 and 9999
 */
internal fun isValidMonthYearDateInput(rawInputDate: String): Boolean {
    // Empty input is accepted so a cleared field is not flagged.
    if (rawInputDate.isEmpty()) return true
    if (!rawInputDate.all { it.isDigit() }) return false
    if (rawInputDate.length !in 1..6) return false
    val month: String = rawInputDate.substring(
        0 until minOf(rawInputDate.length, 2),
    )
    val year: String = if (rawInputDate.length >= 3) {
        rawInputDate.substring(2 until rawInputDate.length)
    } else {
        ""
    }
    // Partial input is judged by its prefix: "1" can still become 10 to 12, "13" can never be a
    // month.
    return when (rawInputDate.length) {
        1 -> rawInputDate.toInt() <= 1
        2 -> rawInputDate.toInt() in 1..12
        else -> {
            // The year is only checked once it has all four digits; before that only the month is.
            if (year.length < 4) {
                month.toInt() in 1..12
            } else {
                try {
                    // YearMonth.of throws on a month outside 1 to 12; with four digits the year is
                    // always in its range.
                    YearMonth.of(year.toInt(), month.toInt())
                    true
                } catch (e: Exception) {
                    false
                }
            }
        }
    }
}
