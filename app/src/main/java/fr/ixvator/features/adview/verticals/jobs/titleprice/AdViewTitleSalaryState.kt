package fr.ixvator.features.adview.verticals.jobs.titleprice

internal data class AdViewTitleSalaryState(
    val publicationDate: String?,
    val subject: String,
    val salaryUI: JobSalaryUi,
    val isJobEasyApply: Boolean,
    val jobApplicationStatus: JobApplicationUIStatus
) {
    /**
     * Both a null date and an empty string count as empty.
     */
    fun isPublicationDateEmpty() = publicationDate.isNullOrEmpty()
}
