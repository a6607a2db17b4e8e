/*
 * Completion-card state carrying a JobCompletion; JobProfileViewModel.refreshVisibility only
 * refreshes while visibilityState holds this type. Equality and hash delegate to the completion.
 */
package app.profile5

import app.job.data.JobCompletion

class VisibleState(val completion: JobCompletion) : ProfileSection() {


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VisibleState) return false

        if (completion != other.completion) return false

        return true
    }

    override fun hashCode(): Int {
        return completion.hashCode()
    }

    override fun toString(): String {
        return "Visible(completion=$completion)"
    }
}
