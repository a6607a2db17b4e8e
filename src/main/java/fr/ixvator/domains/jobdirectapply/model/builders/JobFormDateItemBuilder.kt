/*
 * Builds a date item through the shared id, label and answer checks, and passes the validation
 * format through without any check of its own.
 */
package fr.ixvator.domains.jobdirectapply.model.builders

import fr.ixvator.domains.jobdirectapply.model.JobFormAnswer
import fr.ixvator.domains.jobdirectapply.model.JobFormItem

class JobFormDateItemBuilder : JobFormItemBuilder<JobFormAnswer.Single>() {
    var validationFormat: String = ""

    fun buildDate(): JobFormItem.Date = doCommonChecksAndBuild { id, label, answer ->
        JobFormItem.Date(
            id = id,
            label = label,
            answer = answer,
            validationFormat = validationFormat
        )
    }
}
