/*
 * Builds a select option and throws IllegalArgumentException if either the label or the value was
 * never set.
 */
package fr.ixvator.domains.jobdirectapply.model.builders

import fr.ixvator.domains.jobdirectapply.model.JobFormSelectOption

class JobFormSelectOptionBuilder {
    var label: String? = null
    var value: String? = null

    fun buildOption(): JobFormSelectOption = JobFormSelectOption(
        label = requireNotNull(label),
        value = requireNotNull(value)
    )
}
