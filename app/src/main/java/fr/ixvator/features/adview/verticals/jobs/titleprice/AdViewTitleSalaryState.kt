/*
 * Holds the title, date, salary and application data shown in a job ad's header, and maps the
 * domain application info to its UI status.
 */
package fr.ixvator.features.adview.verticals.jobs.titleprice

import fr.ixvator.domains.jobapplicationspace.model.JobApplicationInfo

data class AdViewTitleSalaryState(
    val publicationDate: String?,
    val subject: String,
    val salaryUI: JobSalaryUi,
    val isJobEasyApply: Boolean,
    val jobApplicationStatus: JobApplicationUIStatus
) {
    /**
     * True for both a null and an empty date.
     */
    fun isPublicationDateEmpty() = publicationDate.isNullOrEmpty()
}

/**
 * Applied keeps its sent date; NotApplied carries nothing.
 */
internal fun JobApplicationInfo.toUIApplicationStatus() = when (this) {
    is JobApplicationInfo.NotApplied -> JobApplicationUIStatus.NotApplied
    is JobApplicationInfo.Applied -> JobApplicationUIStatus.Applied(applicationSentDate)
}
