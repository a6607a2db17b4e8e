/*
 * Validates a text form item. When the answer is required, a null or blank value is rejected;
 * otherwise the value is passed to the field format check, and optional answers always pass. Every
 * throwable raised on the way is caught and translated into an application error, so callers
 * receive an Outcome instead of an exception.
 */
package fr.ixvator.usecases.jobdirectapply.usecases

import app.form.ApplicationError
import app.form.TextFormItem
import form.ValidationError
import app.form.WrongEmailFormat
import app.form.WrongPhoneFormat
import app.form.WrongTextFormat
import app.outcome.Failure
import app.outcome.Outcome
import app.outcome.Success
import outcome.mapFailure
import java.util.regex.Pattern
import java.util.regex.PatternSyntaxException

/**
 * Validator use case.
 */
object TextFieldValidator {

    /**
     * Inside the character class the commas are literal, so names may contain letters, combining
     * marks, whitespace, commas and the trailing hyphen.
     */
    val NAME_PATTERN: Pattern = Pattern.compile("[\\p{L}\\p{M},\\s,-]+")
    val PHONE_PATTERN: Pattern = Pattern.compile("[0-9,\\p{L}\\p{M},\\s,-,(,)]+")
    val NUMBER_PATTERN: Pattern = Pattern.compile("[0-9,\\.,\\,]+")

    /**
     * Validate the format and value of a text field item.
     *
     * @param textFormItem item containing the field to validate
     * @return outcome of the task
     */
    fun validateText(textFormItem: TextFormItem): Outcome<Unit, ApplicationError> {
        val outcome: Outcome<Unit, Throwable> = try {
            val singleAnswer = textFormItem.answer
            if (singleAnswer.required) {
                val value = singleAnswer.value
                // Thrown explicitly so that a blank value, not just null, fails and maps to
                // INVALID_ARGUMENT below.
                if (value.isNullOrBlank()) throw IllegalArgumentException("Failed requirement.")
                FieldFormatValidator.validateFormat(textFormItem, value)
            }
            Success(Unit)
        } catch (e: Throwable) {
            Failure(e)
        }
        return outcome.mapFailure {
            // The first matching branch wins; PatternSyntaxException is an
            // IllegalArgumentException, so it must stay above that branch to produce
            // WrongTextFormat.
            when (it) {
                is WrongTextFormatException -> WrongTextFormat(it.expected)
                is PatternSyntaxException -> WrongTextFormat(it.pattern)
                is IllegalArgumentException -> ValidationError.INVALID_ARGUMENT
                is WrongEmailFormatException -> WrongEmailFormat(it.expected)
                is WrongPhoneFormatException -> WrongPhoneFormat(it.expected)
                else -> ValidationError.UNKNOWN
            }
        }
    }
}
