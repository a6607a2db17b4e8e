/*
 * Gathers sections and form metadata, then builds a form only when an id, a version and at least
 * one section are present.
 */
package fr.ixvator.domains.jobdirectapply.model.builders

import fr.ixvator.domains.jobdirectapply.model.JobForm
import fr.ixvator.domains.jobdirectapply.model.JobFormSection

class JobFormBuilder {
    var id: String? = null
    var version: String? = null
    private val sections: MutableList<JobFormSection> = mutableListOf()

    fun buildForm(): JobForm {
        require(sections.isNotEmpty())
        return JobForm(
            id = requireNotNull(id),
            sections = sections,
            version = requireNotNull(version)
        )
    }

    /**
     * Null sections are dropped silently, so they never count toward the non-empty check in
     * buildForm.
     */
    fun addSection(section: JobFormSection?) {
        if (section != null) {
            sections.add(section)
        }
    }
}
