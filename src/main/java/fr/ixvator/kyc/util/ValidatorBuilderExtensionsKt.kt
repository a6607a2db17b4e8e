/*
 * Adds input rules to Validator.Builder, each reporting a given TextResource on failure and null
 * when valid. The name and cityZipCode rules match a regex, and iban delegates to IbanValidation.
 * The date rule accepts "dd/MM/yyyy" or eight compact digits, rejects calendar rollovers, and then
 * runs an optional caller check, which dateOfBirth uses to bound dates by now and 1900.
 */
package fr.ixvator.kyc.util

import fr.ixvator.common.android.TextResource
import fr.ixvator.libraries.standardlibraryextensions.CalendarHelper
import fr.ixvator.libraries.standardlibraryextensions.newCalendar
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Allows one or more characters that are neither digits nor the listed symbols, so "Jean-Luc"
 * passes and "Jean2" fails.
 */
fun Validator.Builder.name(error: TextResource): Validator.Builder =
    matches(
        regex = "^([^?!/|\\\\\\[\\]{}()+=~`#$%^&*;<>\\d])+$".toRegex(),
        @Suppress("MagicNumber") message = error
    )

fun Validator.Builder.dateOfBirth(
    invalidDateError: TextResource,
    futureDateError: TextResource,
    pastDateError: TextResource,
): Validator.Builder = date(
    invalidDateError = invalidDateError
) { calendar ->
    calendar.timeInMillis.let {
        when {
            // Any time after the current instant counts as a future date.
            it > newCalendar().timeInMillis ->
                futureDateError

            it < CalendarHelper.from(1900, Calendar.JANUARY, 1).timeInMillis ->
                pastDateError

            else -> null
        }
    }
}

fun Validator.Builder.date(
    invalidDateError: TextResource,
    isValidCalendar: (calendar: Calendar) -> TextResource? = { null },
): Validator.Builder = custom {
    if (it.isBlank()) return@custom invalidDateError

    try {
        // Accepts either "dd/MM/yyyy" or "ddMMyyyy", which is reformatted with slashes
        val dateString = when {
            "/" in it -> it
            // Compact input must have exactly eight characters, so "31122000" becomes
            // "31/12/2000".
            it.length != 8 -> return@custom invalidDateError
            else -> it.subSequence(0, 2).toString() + "/" +
                it.subSequence(2, 4).toString() + "/" +
                it.subSequence(4, 8).toString()
        }

        val date = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).parse(dateString)
        // Input with fewer than three parts, or non-numeric parts, throws here and is caught
        // below.
        val (day, month, year) = dateString.split("/").map { str -> Integer.parseInt(str) }
        val calendar = newCalendar { timeInMillis = date.time }

        // Rejects dates the lenient parser rolled over, such as 31/02
        if (
            calendar[Calendar.DAY_OF_MONTH] != day ||
            calendar[Calendar.MONTH] != month - 1 ||
            year != calendar[Calendar.YEAR]
        ) {
            return@custom invalidDateError
        }

        // The caller's check runs only on dates that passed every format check.
        return@custom isValidCalendar(calendar)
    } catch (ex: Exception) {
        // Catches parse failures and non-numeric parts alike, all reported as invalidDateError.
        return@custom invalidDateError
    }
}

/**
 * Needs text, a space, then digits in brackets, as in "Lyon (69000)".
 */
fun Validator.Builder.cityZipCode(error: TextResource): Validator.Builder =
    matches(
        regex = "^.+ \\(\\d+\\)$".toRegex(),
        @Suppress("MagicNumber") message = error
    )

fun Validator.Builder.iban(error: TextResource): Validator.Builder =
    custom(
        custom = IbanValidation(
            error
        )
    )
