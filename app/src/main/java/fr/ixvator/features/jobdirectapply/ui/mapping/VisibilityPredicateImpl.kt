/*
 * Decides whether a question is hidden because its parent item's answer fails the question's
 * filter.
 */
package fr.ixvator.features.jobdirectapply.ui.mapping

import fr.ixvator.domains.jobdirectapply.model.JobFormItem

internal data class VisibilityPredicateImpl(
    val parentItem: JobFormItem?,
    val filter: List<String>?,
) : VisibilityPredicate {

    override fun isHiddenByParentFilter(): Boolean {
        // With no parent or no filter, the question is never hidden.
        return if (parentItem != null && filter != null) {
            !parentItem.answerMatches(filter)
        } else {
            false
        }
    }
}
