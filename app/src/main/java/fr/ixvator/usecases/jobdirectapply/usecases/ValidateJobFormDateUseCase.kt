/*
 * Validates a date answer on a job form and turns any failure into a validation error. Exceptions
 * raised inside the resultOf block are mapped to errors: a missing required value becomes
 * RequiredButEmpty and an unparseable date becomes WrongDateFormat.
 */
package fr.ixvator.usecases.jobdirectapply.usecases

import fr.ixvator.domains.jobdirectapply.model.JobFormItem
import fr.ixvator.domains.jobdirectapply.model.JobFormValidationError
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.libraries.resultof.mapFailure
import fr.ixvator.libraries.resultof.resultOf

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import javax.inject.Inject

class ValidateJobFormDateUseCase @Inject constructor() {

    operator fun invoke(
        question: JobFormItem.Date,
    ): ResultOf<Unit, JobFormValidationError> =
        resultOf {
            // Optional questions are not checked at all, even when they hold a value.
            val requiredField = question.answer.required
            if (requiredField) {
                // A null value throws IllegalArgumentException here, which the mapper turns into
                // RequiredButEmpty.
                val answer = requireNotNull(question.answer.value)
                question.checkDateFormat(answer)
            }
        }
            .mapFailure { mapToJobFormError(it) }
}

private fun JobFormItem.Date.checkDateFormat(
    answer: String,
): Date =
    try {
        // Uses the question's own pattern with the device locale, so month and day names are read
        // in that locale.
        val sdf = SimpleDateFormat(validationFormat, Locale.getDefault())
        sdf.parse(answer)
    } catch (e: Exception) {
        throw DateFormatException
    }

/**
 * Maps the exception to an error; any other exception becomes Unknown.
 */
private fun mapToJobFormError(exception: Throwable): JobFormValidationError =
    when (exception) {
        is IllegalArgumentException -> JobFormValidationError.RequiredButEmpty
        is DateFormatException -> JobFormValidationError.WrongDateFormat
        else -> JobFormValidationError.Unknown
    }
