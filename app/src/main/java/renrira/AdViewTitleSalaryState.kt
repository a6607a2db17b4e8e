/*
 * Immutable snapshot of a job ad's title, salary text, publication date, apply options and
 * application status.
 */
package renrira

data class AdViewTitleSalaryState(
    val publicationDate: String?,
    val subject: String,
    val salaryUI: JobSalaryUi,
    val isJobEasyApply: Boolean,
    val jobApplicationStatus: ApplicationStatus,
    val isCompanyAd: Boolean
)
