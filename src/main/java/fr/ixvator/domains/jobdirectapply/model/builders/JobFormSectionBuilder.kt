/*
 * Collects items under an id and a label, and builds a section only when at least one item has
 * been added.
 */
package fr.ixvator.domains.jobdirectapply.model.builders

import fr.ixvator.domains.jobdirectapply.model.JobFormItem
import fr.ixvator.domains.jobdirectapply.model.JobFormSection

class JobFormSectionBuilder {
    var id: String? = null
    var label: String? = null
    private val jobFormItems: MutableList<JobFormItem> = mutableListOf()

    fun build(): JobFormSection {
        require(jobFormItems.isNotEmpty())
        return JobFormSection(
            id = requireNotNull(id),
            label = requireNotNull(label),
            jobFormItems = jobFormItems
        )
    }

    /**
     * Null items are skipped, so only real items count toward the non-empty check in build.
     */
    fun addItem(item: JobFormItem?) {
        if (item != null) {
            jobFormItems.add(item)
        }
    }
}
