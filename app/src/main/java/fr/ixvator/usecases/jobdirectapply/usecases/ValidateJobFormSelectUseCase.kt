/*
 * Checks that a required select question has a chosen value, for both multi and single selection,
 * and lets optional questions pass unchecked.
 */
package fr.ixvator.usecases.jobdirectapply.usecases

import fr.ixvator.domains.jobdirectapply.model.JobFormItem
import fr.ixvator.domains.jobdirectapply.model.JobFormValidationError
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.libraries.resultof.mapFailure
import fr.ixvator.libraries.resultof.resultOf

import javax.inject.Inject

class ValidateJobFormSelectUseCase @Inject constructor() {

    operator fun invoke(question: JobFormItem.Select): ResultOf<Unit, JobFormValidationError> {
        return resultOf {
            if (question.answer.required) {
                when (question) {
                    is JobFormItem.Select.Multi -> {
                        require(question.answer.values.isNotEmpty())
                    }
                    is JobFormItem.Select.Single -> {
                        // requireNotNull throws IllegalArgumentException on null, the same type
                        // that require throws, so an empty answer in either variant maps to
                        // RequiredButEmpty.
                        requireNotNull(question.answer.value)
                    }
                }
            }
        }.mapFailure(::mapToJobFormError)
    }

    /**
     * The checks above only throw IllegalArgumentException, so the Unknown branch is reached only
     * by failures from elsewhere.
     */
    fun mapToJobFormError(exception: Throwable): JobFormValidationError = when (exception) {
        is IllegalArgumentException -> JobFormValidationError.RequiredButEmpty
        else -> JobFormValidationError.Unknown
    }
}
