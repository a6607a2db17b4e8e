/*
 * Maps refresh trigger states to the job applications list state, building the list up page by
 * page. Error and Loading triggers map straight to their matching states. A Success trigger
 * appends its newly mapped applications to the list held by the previous Success state. Each
 * domain application becomes an active or inactive UI model, with its dates formatted by the
 * injected formatter.
 */
package com.fenlelia.features.jobcandidatespace

import com.fenlelia.features.jobcandidatespace.dates.JobDateFormatter
import com.fenlelia.features.refresh.TriggerState
import fr.ixvator.domains.jobapplicationspace.model.JobApplication
import javax.inject.Inject
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

class JobApplicationDataMapperImpl @Inject constructor(
    private val dateFormatter: JobDateFormatter,
) : JobApplicationDataMapper {

    /**
     * Only a Success state carries applications; a previous Loading, Error or other state yields
     * an empty list, so the list starts again from nothing.
     */
    private fun getPreviousApplications(applicationsState: JobApplicationsState) =
        (applicationsState as? JobApplicationsState.Success)?.applications ?: listOf()

    override fun invoke(
        triggerState: TriggerState,
        previousApplicationsState: JobApplicationsState,
    ): JobApplicationsState = when (triggerState) {
        is TriggerState.Error -> JobApplicationsState.Error
        is TriggerState.Loading -> JobApplicationsState.Loading
        is TriggerState.Success -> {
            val canLoadMore = triggerState.canLoadMore
            val previousApplications = getPreviousApplications(previousApplicationsState)
            val applications = triggerState.applications
            // Old items keep their order and new ones follow, with no deduplication: 3 previous
            // items plus 2 fetched gives 5.
            val applicationsUIData: ImmutableList<JobApplicationUIData> =
                (previousApplications + applications.map(::mapToUIData)).toImmutableList()
            // canLoadMore comes only from the latest trigger, never from the previous state.
            JobApplicationsState.Success(applicationsUIData, canLoadMore)
        }
    }

    /**
     * This when has no else branch, so any new JobApplication subtype needs its own branch here.
     */
    private fun mapToUIData(application: JobApplication) = when (application) {
        is JobApplication.Active -> application.toActiveUIData()
        is JobApplication.Inactive -> application.toInactiveUIData()
    }

    /**
     * Active items carry both the ad creation date and the application date, each formatted with
     * its own DateType; title, subject and author become advertTitle, contact and
     * businessUnitHeader.
     */
    private fun JobApplication.Active.toActiveUIData() = JobApplicationUIData.Active(
        id = this.id,
        activeJobApplicationUIData = ActiveJobApplicationUIData(
            imageUrl = this.imageUrl,
            advertTitle = this.title,
            advertDate = dateFormatter.invoke(this.creationDate, JobDateFormatter.DateType.AD_CREATION_DATE),
            applyDate = dateFormatter.invoke(this.applicationDate, JobDateFormatter.DateType.JOB_APPLICATION_DATE),
            contact = this.subject,
            businessUnitHeader = this.author,
            isEasyApply = this.isEasyApply,
            contractName = this.contractType,
            salary = this.salary,
            companyLocation = this.location,
        ),
    )

    /**
     * Inactive items keep fewer fields than active ones: no image, contact, salary, contract type
     * or easy-apply flag.
     */
    private fun JobApplication.Inactive.toInactiveUIData() = JobApplicationUIData.Inactive(
        id = this.id,
        inActiveJobApplicationUIData = InActiveJobApplicationUIData(
            advertTitle = this.title,
            businessUnitHeader = this.author,
            companyLocation = this.location,
            applicationDate = dateFormatter.invoke(this.applicationDate, JobDateFormatter.DateType.JOB_APPLICATION_DATE),
            advertDate = dateFormatter.invoke(this.creationDate, JobDateFormatter.DateType.AD_CREATION_DATE),
        ),
    )
}
