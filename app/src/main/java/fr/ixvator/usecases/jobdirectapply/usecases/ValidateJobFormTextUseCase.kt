/*
 * Validates a required text answer: it must not be blank and, unless its format is ANY, must fully
 * match the pattern picked for that format. Format mismatches are thrown and then mapped to
 * JobFormValidationError values, and the label can change which format error is reported. Optional
 * answers pass unchecked.
 */
package fr.ixvator.usecases.jobdirectapply.usecases

import android.util.Patterns

import androidx.core.util.PatternsCompat

import fr.ixvator.domains.jobdirectapply.model.JobFormItem
import fr.ixvator.domains.jobdirectapply.model.JobFormValidationError
import fr.ixvator.domains.jobdirectapply.model.TextFormat
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.libraries.resultof.mapFailure
import fr.ixvator.libraries.resultof.resultOf

import java.util.regex.Pattern
import java.util.regex.PatternSyntaxException

import javax.inject.Inject

class ValidateJobFormTextUseCase @Inject constructor() {

    operator fun invoke(question: JobFormItem.Text): ResultOf<Unit, JobFormValidationError> {
        return resultOf {
            if (question.answer.required) {
                val value = question.answer.value
                // A blank string such as "  " fails the same way null does and ends up as
                // RequiredButEmpty.
                require(!value.isNullOrBlank())
                question.checkFormat(value)
            }
            Unit
        }.mapFailure(::mapToJobFormError)
    }

    companion object {
        /**
         * Inside a character class the commas are literal, so names may hold letters, combining
         * marks, whitespace, commas and hyphens: "Jean-Luc" matches, but "O'Brien" does not.
         */
        val NAME_PATTERN = """[\p{L}\p{M},\s,-]+""".toPattern()
        val ADDRESS_PATTERN = "[0-9,\\p{L}\\p{M},\\s,-,(,)]+".toPattern()
        /**
         * Accepts digits, dots and commas in any order, so "12,5" and "3.14" pass while "-1"
         * fails.
         */
        val DECIMAL_PATTERN = "[0-9,\\.,\\,]+".toPattern()
    }
}

private fun JobFormItem.Text.checkFormat(fieldValue: String) {
    toValidationPattern(validationFormat)
        ?.also { pattern ->
            if (!pattern.matcher(fieldValue).matches()) {
                when {
                    // The label check is case-sensitive. A NAME field labelled "Your mail" whose
                    // value fails the name pattern is reported as an email error carrying "NAME".
                    validationFormat == TextFormat.EMAIL || "mail" in label -> {
                        throw WrongEmailFormatException(validationFormat.name)
                    }
                    validationFormat == TextFormat.PHONE || "phone" in label -> {
                        throw WrongPhoneFormatException(validationFormat.name)
                    }
                    else -> {
                        throw WrongTextFormatException(validationFormat.name)
                    }
                }
            }
        }
}

private fun toValidationPattern(format: TextFormat): Pattern? {
    return when (format) {
        TextFormat.EMAIL -> PatternsCompat.EMAIL_ADDRESS
        TextFormat.PHONE -> Patterns.PHONE
        TextFormat.NAME -> ValidateJobFormTextUseCase.NAME_PATTERN
        TextFormat.ADDRESS -> ValidateJobFormTextUseCase.ADDRESS_PATTERN
        TextFormat.DECIMAL -> ValidateJobFormTextUseCase.DECIMAL_PATTERN
        TextFormat.ANY -> null
    }
}

private fun mapToJobFormError(exception: Throwable): JobFormValidationError {
    // PatternSyntaxException extends IllegalArgumentException, so its branch must stay above that
    // one, or the exception would become RequiredButEmpty.
    return when (exception) {
        is WrongTextFormatException -> JobFormValidationError.WrongTextFormat(exception.pattern)
        is PatternSyntaxException -> JobFormValidationError.WrongTextFormat(exception.pattern)
        is IllegalArgumentException -> JobFormValidationError.RequiredButEmpty
        is WrongEmailFormatException -> JobFormValidationError.WrongEmailFormat(exception.pattern)
        is WrongPhoneFormatException -> JobFormValidationError.WrongPhoneFormat(exception.pattern)
        else -> JobFormValidationError.Unknown
    }
}
