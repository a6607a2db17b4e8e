/*
 * Carries one submitted work experience (company, job title, optional start and end dates,
 * current-job flag) as an ExperienceAction, with value equality and hashing over all five fields,
 * so two submissions with the same data compare and hash alike.
 */
package app.experience

import java.util.Date

class SubmitExperience(
    val companyName: String,
    val jobTitle: String,
    val startDate: Date?,
    val endDate: Date?,
    val isCurrentJob: Boolean
) : ExperienceAction() {

    /**
     * Fields are compared in declaration order; the nullable dates use ==, so two null dates count
     * as equal, matching the 0 that hashCode uses for a null date.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SubmitExperience) return false

        if (companyName != other.companyName) return false
        if (jobTitle != other.jobTitle) return false
        if (startDate != other.startDate) return false
        if (endDate != other.endDate) return false
        if (isCurrentJob != other.isCurrentJob) return false

        return true
    }

    override fun hashCode(): Int {
        var result = companyName.hashCode()
        result = 31 * result + jobTitle.hashCode()
        result = 31 * result + (startDate?.hashCode() ?: 0)
        result = 31 * result + (endDate?.hashCode() ?: 0)
        result = 31 * result + isCurrentJob.hashCode()
        return result
    }

    override fun toString(): String {
        return "SubmitExperience(companyName=${companyName}, jobTitle=$jobTitle, startDate=$startDate, endDate=$endDate, isCurrentJob=$isCurrentJob)"
    }
}
