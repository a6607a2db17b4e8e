package fr.ixvator.usecases.jobdirectapply.usecases

import app.form.ApplicationError
import app.form.DateItem
import app.form.FileItem
import form.QuestionId
import form.ValidationError
import app.form.WrongFileFormat
import form.WrongFileSize
import app.outcome.Failure
import app.outcome.Outcome
import app.outcome.Success
import outcome.mapFailure
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Validator use case.
 */
object JobIxdeVanValidator {

    /**
     * Validate the format and value of a date field.
     *
     * @param dateItem item containing the field to validate
     * @return outcome of the task
     */
    fun validateDate(dateItem: DateItem): Outcome<Unit, ApplicationError> {
        // Every throwable becomes a Failure; the when below turns it into a validation error.
        val outcome: Outcome<Unit, Throwable> = try {
            // try to convert the answer to a date, will throw an exception if it fails
            val singleAnswer = dateItem.answer
            // Optional dates are never parsed, so an invalid optional value passes.
            if (singleAnswer.required) {
                // A required but null value throws IllegalArgumentException, mapped to
                // INVALID_ARGUMENT.
                val value = requireNotNull(singleAnswer.value)
                try {
                    // The pattern uses the device locale, so month or day names parse differently
                    // per device.
                    SimpleDateFormat(dateItem.validationFormat, Locale.getDefault())
                        .parse(value)
                } catch (e: Exception) {
                    // Any parse error, including a bad validationFormat, is reported as
                    // INVALID_DATE.
                    throw DateFormatException
                }
            }
            Success(Unit)
        } catch (e: Throwable) {
            Failure(e)
        }
        return outcome.mapFailure {
            when (it) {
                is IllegalArgumentException -> ValidationError.INVALID_ARGUMENT
                is DateFormatException -> ValidationError.INVALID_DATE
                else -> ValidationError.UNKNOWN
            }
        }
    }

    /**
     * Validate a file set for an item.
     *
     * @param fileItem item containing the fields to validate
     * @return outcome of the task
     */
    fun validateFile(fileItem: FileItem): Outcome<Unit, ApplicationError> {
        // Read outside the try; errors thrown here escape instead of becoming a Failure.
        val answer = fileItem.answer
        val size = answer.fileSizeInMb
        val filePath = answer.filePath

        val outcome: Outcome<Unit, Throwable> = try {
            // Throw an exception if the file is required but there isn't one or it isn't in the right format
            if (answer.required) {
                requireNotNull(filePath)

                // The resume question skips the format and size checks
                if (fileItem.id != QuestionId.QUESTION_ID_RESUME.id) {
                    // check file format
                    val acceptedExtensions = fileItem.acceptedExtensions
                    // The extension is the text after the last dot, case-sensitive; a name with no
                    // dot yields the whole name, e.g. "cv" for "cv".
                    if (!acceptedExtensions.contains(filePath.split('.').last())) {
                        throw FileFormatException(acceptedExtensions)
                    }
                    // check file size
                    val maxFileSizeInMb = fileItem.maxFileSizeInMb
                    // A file exactly at the limit is rejected: 5.0 MB with a 5.0 MB maximum fails.
                    if (size >= maxFileSizeInMb) {
                        throw FileSizeException(size, maxFileSizeInMb)
                    }
                }
            }
            Success(Unit)
        } catch (e: Throwable) {
            Failure(e)
        }
        return outcome.mapFailure {
            when (it) {
                is IllegalArgumentException -> ValidationError.INVALID_ARGUMENT
                is FileFormatException -> WrongFileFormat(it.exceptedExtensions)
                is FileSizeException -> WrongFileSize(it.size, it.maxSize)
                else -> ValidationError.UNKNOWN
            }
        }
    }
}
