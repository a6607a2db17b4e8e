package fr.ixvator.features.jobdirectapply.ui.statemachine

import fr.ixvator.domains.jobdirectapply.model.JobForm
import fr.ixvator.domains.jobdirectapply.model.JobFormItem
import fr.ixvator.domains.jobdirectapply.model.JobFormSection
import fr.ixvator.domains.jobdirectapply.model.JobFormValidationError
import fr.ixvator.features.jobdirectapply.ui.statemachine.IxdeVanStateMachine.FormState

internal fun FormState.setValidationErrors(
    errors: Map<JobFormItem, JobFormValidationError>
) = copy(
    validationErrors = errors.map { it.key.id to it.value }.toMap()
)

internal fun FormState.setItemAnswerInvalid(item: JobFormItem, error: JobFormValidationError) =
    copy(validationErrors = validationErrors + (item.id to error))

internal fun FormState.setItemAnswerValid(item: JobFormItem) =
    copy(validationErrors = validationErrors - item.id)

/**
 * A null form stays null, so answers given before the form is loaded are dropped.
 */
internal fun FormState.updateItemAnswer(item: JobFormItem) = copy(jobForm = jobForm?.updateItemAnswer(item))

internal fun JobForm.updateItemAnswer(item: JobFormItem) =
    copy(sections = sections.updateItemAnswer(item))

internal fun List<JobFormSection>.updateItemAnswer(item: JobFormItem) = map { section ->
    section.updateItemAnswer(item)
}

internal fun JobFormSection.updateItemAnswer(item: JobFormItem) = copy(
    items = items.replaceQuestion(item)
)

/**
 * Replaces every item whose id matches, in whichever section it sits; an unknown id leaves the
 * form unchanged.
 */
internal fun List<JobFormItem>.replaceQuestion(item: JobFormItem) = map { item2 ->
    if (item2.id == item.id) item else item2
}

internal fun FormState.setApplicationSubmissionResult(isError: Boolean) = copy(
    applicationSubmitError = isError
)
