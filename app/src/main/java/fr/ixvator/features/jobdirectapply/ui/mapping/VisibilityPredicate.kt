package fr.ixvator.features.jobdirectapply.ui.mapping

/**
 * Provide information about the visibility of a Job Question.
 */
interface VisibilityPredicate {
    /**
     * Return true if the filters of the question are not matched.
     */
    fun isHiddenByParentFilter(): Boolean
}
