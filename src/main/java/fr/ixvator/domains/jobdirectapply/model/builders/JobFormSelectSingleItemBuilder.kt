/*
 * Builds a single-choice select item by requiring at least one option, falling back to the Reduced
 * presentation type when none is set, and then applying the shared id, label and answer checks.
 */
package fr.ixvator.domains.jobdirectapply.model.builders

import fr.ixvator.domains.jobdirectapply.model.JobFormAnswer
import fr.ixvator.domains.jobdirectapply.model.JobFormItem
import fr.ixvator.domains.jobdirectapply.model.JobFormItem.Select.PresentationType
import fr.ixvator.domains.jobdirectapply.model.JobFormItem.Select.PresentationType.Reduced
import fr.ixvator.domains.jobdirectapply.model.JobFormSelectOption

class JobFormSelectSingleItemBuilder : JobFormItemBuilder<JobFormAnswer.Single>() {
    var options: List<JobFormSelectOption>? = null
    var presentationType: PresentationType? = null

    fun buildSingle(): JobFormItem.Select.Single {
        // At least one option is required
        requireNotNull(options?.firstOrNull())
        val type = presentationType ?: Reduced
        // Options are checked before the shared checks, so a null or empty list fails first even
        // when id, label or answer are also missing.
        return doCommonChecksAndBuild { id, label, answer ->
            JobFormItem.Select.Single(
                id = id,
                label = label,
                answer = answer,
                options = requireNotNull(options),
                presentationType = type
            )
        }
    }
}
