package fr.ixvator.usecases.jobdirectapply.usecases

import fr.ixvator.domains.jobdirectapply.model.JobFormItem
import fr.ixvator.domains.jobdirectapply.model.JobFormValidationError
import fr.ixvator.libraries.resultof.ResultOf

import javax.inject.Inject

class ValidateJobFormFileUseCase @Inject constructor() {

    operator fun invoke(
        question: JobFormItem.File,
    ): ResultOf<Unit, JobFormValidationError> =
        ResultOf.resultOf {
            val requiredField = question.answer.required
            if (requiredField) {
                // A missing file path on a required question maps to RequiredButEmpty through
                // IllegalArgumentException.
                requireNotNull(question.answer.filePath)
                // The resume question skips extension and size checks; only its presence is
                // required.
                if (question.id != JobFormItem.Fields.QUESTION_ID_RESUME.value) {
                    checkFileExtension(question)
                    checkFileSize(question)
                }
            }
        }
            .mapFailure { mapToJobFormError(it) }

}
