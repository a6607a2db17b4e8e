/*
 * Checks an answer written as month and year ("MM/YYYY") against optional lower and upper bounds
 * given as zoned date-time strings, comparing by month only. A blank answer or a blank bound
 * passes. An answer with the wrong shape, or any text that fails to parse, fails. Both bounds are
 * exclusive.
 */
package fr.ixvator.domains.obvenex.usecases.form.engine

import java.time.YearMonth
import java.time.ZonedDateTime
import javax.inject.Inject

class StaticRuleDateValidatorImpl @Inject constructor() :
    StaticRuleDateValidator {

    override fun isAfterMinDate(
        monthYearDate: String?,
        minDate: String?
    ): Boolean {
        return if (monthYearDate.isNullOrEmpty()) {
            true
        } else try {
            // If the text has no "/", destructuring throws and the catch returns false; any parts
            // after the second are ignored.
            val (monthString, yearString) = monthYearDate.split("/")
            if (monthString.length == 2 && yearString.length == 4) {
                val answerDate =
                    YearMonth.of(yearString.toInt(), monthString.toInt())
                if (minDate.isNullOrEmpty()) {
                    true
                } else {
                    // The comparison is strict: "03/2024" against "2024-03-15T00:00Z" compares
                    // 2024-03 with 2024-03, so the result is false.
                    answerDate.isAfter(YearMonth.from(ZonedDateTime.parse(minDate)))
                }
            } else {
                false
            }
        } catch (exception: Exception) {
            false
        }
    }

    override fun isBeforeMaxDate(
        monthYearDate: String?,
        maxDate: String?
    ): Boolean {
        return if (monthYearDate.isNullOrEmpty()) {
            true
        } else try {
            // A non-numeric part or a month such as "13" makes toInt or YearMonth.of throw, and
            // the catch turns that into false.
            val (monthString, yearString) = monthYearDate.split("/")
            if (monthString.length == 2 && yearString.length == 4) {
                val answerDate =
                    YearMonth.of(yearString.toInt(), monthString.toInt())
                if (maxDate.isNullOrEmpty()) {
                    true
                } else {
                    answerDate.isBefore(YearMonth.from(ZonedDateTime.parse(maxDate)))
                }
            } else {
                false
            }
        } catch (exception: Exception) {
            false
        }
    }
}
