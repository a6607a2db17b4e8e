/*
 * Builds a multi-choice select item: it first demands at least one option, falls back to the
 * Reduced presentation type, then runs the shared id, label and answer checks.
 */
package fr.ixvator.domains.jobdirectapply.model.builders

import fr.ixvator.domains.jobdirectapply.model.JobFormAnswer
import fr.ixvator.domains.jobdirectapply.model.JobFormItem
import fr.ixvator.domains.jobdirectapply.model.JobFormItem.Select.PresentationType
import fr.ixvator.domains.jobdirectapply.model.JobFormItem.Select.PresentationType.Reduced
import fr.ixvator.domains.jobdirectapply.model.JobFormSelectOption

class JobFormSelectMultiItemBuilder : JobFormItemBuilder<JobFormAnswer.Multi>() {
    var options: List<JobFormSelectOption>? = null
    var presentationType: PresentationType? = null

    fun buildMulti(): JobFormItem.Select.Multi {
        // At least one option is required
        requireNotNull(options?.firstOrNull())
        val type = presentationType ?: Reduced
        // The options check runs before this, so a builder missing both options and an id fails on
        // the options, not on the id.
        return doCommonChecksAndBuild { id, label, answer ->
            JobFormItem.Select.Multi(
                id = id,
                label = label,
                answer = answer,
                options = requireNotNull(options),
                presentationType = type
            )
        }
    }
}
