/*
 * Validates every item of every section of a form and collects the failures into a map keyed by
 * item, succeeding only when that map is empty. Each item kind goes to its own validator, which is
 * built fresh on each call rather than injected.
 */
package fr.ixvator.usecases.jobdirectapply.usecases

import fr.ixvator.domains.jobdirectapply.model.JobForm
import fr.ixvator.domains.jobdirectapply.model.JobFormItem
import fr.ixvator.domains.jobdirectapply.model.JobFormSection
import fr.ixvator.domains.jobdirectapply.model.JobFormValidationError
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.libraries.resultof.failureOrNull
import fr.ixvator.libraries.standardlibraryextensions.filterNotNullValues

import javax.inject.Inject

/**
 * Attempt to validate a given JobForm.
 *
 * This implementation tries to match each Item of the form to a ValidateJobFormXXXUseCase and
 * returns a mapped JobFormValidationError if a limitation is exceeded
 */
class ValidateJobFormUseCase @Inject constructor() {
    operator fun invoke(form: JobForm): ResultOf<Unit, Map<JobFormItem, JobFormValidationError>> {
        return form.sections
            .flatMap(JobFormSection::items)
            .associateWith(::validate)
            .filterNotNullValues()
            .let { errors -> if (errors.isEmpty()) ResultOf.Success(Unit) else ResultOf.Failure(errors) }
    }

    /**
     * item is smart-cast in each branch, so validate(item) resolves to the typed overload below
     * rather than calling this method again. Both Select variants reach the Select overload.
     */
    fun validate(item: JobFormItem): JobFormValidationError? = when(item){
        is JobFormItem.Text -> validate(item).failureOrNull()
        is JobFormItem.Date -> validate(item).failureOrNull()
        is JobFormItem.File -> validate(item).failureOrNull()
        is JobFormItem.Select.Multi -> validate(item).failureOrNull()
        is JobFormItem.Select.Single -> validate(item).failureOrNull()
        is JobFormItem.LegalNotice -> validate(item).failureOrNull()
    }

    fun validate(item: JobFormItem.Text) = ValidateJobFormTextUseCase()(question = item)
    fun validate(item: JobFormItem.Date) = ValidateJobFormDateUseCase()(question = item)
    fun validate(item: JobFormItem.Select) = ValidateJobFormSelectUseCase()(question = item)
    fun validate(item: JobFormItem.File) = ValidateJobFormFileUseCase()(question = item)
    fun validate(item: JobFormItem.LegalNotice) = ValidateJobFormLegalNoticeUseCase()(question = item)
}
