/*
 * Builds a file attachment item through the shared id, label and answer checks, then also demands
 * a maximum size and a non-empty extension list.
 */
package fr.ixvator.domains.jobdirectapply.model.builders

import fr.ixvator.domains.jobdirectapply.model.JobFormAnswer
import fr.ixvator.domains.jobdirectapply.model.JobFormItem

class JobFormFileItemBuilder : JobFormItemBuilder<JobFormAnswer.FileAttachment>() {
    var maxFileSizeInMb: Double? = null
    var acceptedExtensions: List<String> = emptyList()

    fun buildFile(): JobFormItem.File = doCommonChecksAndBuild { id, label, answer ->
        val maxFileSizeInMb = requireNotNull(maxFileSizeInMb)
        require(acceptedExtensions.isNotEmpty())
        JobFormItem.File(
            id = id,
            label = label,
            answer = answer,
            acceptedExtensions = acceptedExtensions,
            maxFileSizeInMb = maxFileSizeInMb
        )
    }
}
