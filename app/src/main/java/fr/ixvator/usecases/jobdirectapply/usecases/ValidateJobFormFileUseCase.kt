/*
 * Validates a file answer on a job form by rejecting a missing path, a wrong extension or an
 * oversized file. Each check throws an exception, and mapFailure turns it into the matching
 * validation error. Answers that are not required are never checked.
 */
package fr.ixvator.usecases.jobdirectapply.usecases

import fr.ixvator.domains.jobdirectapply.model.JobFormItem
import fr.ixvator.domains.jobdirectapply.model.JobFormValidationError
import fr.ixvator.libraries.resultof.ResultOf

import javax.inject.Inject
import fr.ixvator.libraries.resultof.mapFailure
import fr.ixvator.libraries.resultof.resultOf

class ValidateJobFormFileUseCase @Inject constructor() {

    operator fun invoke(
        question: JobFormItem.File,
    ): ResultOf<Unit, JobFormValidationError> =
        resultOf {
            val requiredField = question.answer.required
            if (requiredField) {
                requireNotNull(question.answer.filePath)
                // The resume question only needs a path; its extension and size are not checked.
                if (question.id != JobFormItem.Fields.QUESTION_ID_RESUME.value) {
                    question.checkFileExtension()
                    question.checkFileSize()
                }
            }
        }
            .mapFailure { mapToJobFormError(it) }

}

private fun JobFormItem.File.checkFileExtension() {
    // The message lambda runs only on failure, and it throws FileFormatException instead of the
    // IllegalArgumentException that require would throw.
    require((answer.filePath?.getExtension() in acceptedExtensions)) {
        throw FileFormatException(acceptedExtensions)
    }
}

private fun JobFormItem.File.checkFileSize() {
    // A file exactly at the limit is rejected: 5 >= 5 throws.
    if (answer.fileSizeInMb >= maxFileSizeInMb) {
        throw FileSizeException(answer.fileSizeInMb, maxFileSizeInMb)
    }
}

private fun mapToJobFormError(exception: Throwable): JobFormValidationError {
    return when (exception) {
        is IllegalArgumentException -> JobFormValidationError.RequiredButEmpty
        is FileFormatException -> JobFormValidationError.WrongFileFormat(exception.exceptedExtensions)
        is FileSizeException -> JobFormValidationError.FileTooBig(exception.size, exception.maxSize)
        else -> JobFormValidationError.Unknown
    }

}

/**
 * Returns the text after the last dot, so "cv.v2.pdf" gives "pdf"; a name with no dot returns the
 * whole name.
 */
private fun String.getExtension() = split('.').last()
