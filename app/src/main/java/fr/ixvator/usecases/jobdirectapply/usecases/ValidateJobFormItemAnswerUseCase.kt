/*
 * Sends one form item to the validator for its kind and returns that validator's result unchanged.
 * The validators are injected, and both Select variants go to the one select validator.
 */
package fr.ixvator.usecases.jobdirectapply.usecases

import fr.ixvator.domains.jobdirectapply.model.JobFormItem
import fr.ixvator.domains.jobdirectapply.model.JobFormValidationError
import fr.ixvator.libraries.resultof.ResultOf

import javax.inject.Inject

class ValidateJobFormItemAnswerUseCase @Inject constructor(
    private val validateJobFormFileUseCase: ValidateJobFormFileUseCase,
    private val validateJobFormDateUseCase: ValidateJobFormDateUseCase,
    private val validateJobFormSelectUseCase: ValidateJobFormSelectUseCase,
    private val validateJobFormTextUseCase: ValidateJobFormTextUseCase,
    private val validateJobFormLegalNoticeUseCase: ValidateJobFormLegalNoticeUseCase
) {
    /**
     * The when has no else branch, so adding a new item kind stops this from compiling until the
     * new kind is given a validator here.
     */
    operator fun invoke(item: JobFormItem): ResultOf<Unit, JobFormValidationError> = when(item) {
        is JobFormItem.Date -> validateJobFormDateUseCase(item)
        is JobFormItem.File -> validateJobFormFileUseCase(item)
        is JobFormItem.Select -> validateJobFormSelectUseCase(item)
        is JobFormItem.Text -> validateJobFormTextUseCase(item)
        is JobFormItem.LegalNotice -> validateJobFormLegalNoticeUseCase(item)
    }
}
