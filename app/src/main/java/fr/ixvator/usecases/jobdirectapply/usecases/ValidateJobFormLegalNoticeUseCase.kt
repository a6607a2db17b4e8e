/*
 * Checks that a required legal notice was accepted. Any failure, whatever its cause, becomes
 * LegalNoticeNotChecked carrying the question label.
 */
package fr.ixvator.usecases.jobdirectapply.usecases

import fr.ixvator.domains.jobdirectapply.model.JobFormItem
import fr.ixvator.domains.jobdirectapply.model.JobFormValidationError
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.libraries.resultof.mapFailure
import fr.ixvator.libraries.resultof.resultOf

import javax.inject.Inject

class ValidateJobFormLegalNoticeUseCase @Inject constructor() {

    operator fun invoke(question: JobFormItem.LegalNotice): ResultOf<Unit, JobFormValidationError> {
        return resultOf {
            if (question.answer.required) {
                // Kotlin's toBoolean passes only text equal to "true", ignoring case, so values
                // such as "yes" or "1" fail here.
                require(question.answer.value.toBoolean())
            }
        }.mapFailure { mapToJobFormError(question.label) }
    }

    fun mapToJobFormError(message: String): JobFormValidationError = JobFormValidationError.LegalNoticeNotChecked(message)
}
