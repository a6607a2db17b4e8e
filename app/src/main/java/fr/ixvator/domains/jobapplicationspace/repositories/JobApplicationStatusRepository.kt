package fr.ixvator.domains.jobapplicationspace.repositories

import fr.ixvator.domains.jobapplicationspace.model.JobApplicationInfo
import fr.ixvator.domains.jobapplicationspace.model.JobApplications
import fr.ixvator.libraries.jobcommon.JobApiCallError
import fr.ixvator.libraries.resultof.ResultOf

/**
 * Fetches application statuses and paginated application lists, reporting failures as
 * JobApiCallError inside ResultOf.
 */
interface JobApplicationStatusRepository {

    /**
     * Get Application details from an application ids list.
     *
     * @param ids ids of the references the user wants to have details
     * @return a list of application details.
     */
    suspend fun getApplicationStatuses(
        ids: List<String>
    ): ResultOf<List<JobApplicationInfo>, JobApiCallError>

    /**
     * Get Applications.
     *
     * @param pageSize number to define the page size.
     * @param offset number to define the offset.
     *
     * @return an Application list.
     */
    suspend fun getApplications(
        pageSize: Int = PAGE_SIZE,
        offset: Int = OFFSET
    ): ResultOf<JobApplications, JobApiCallError>

    /**
     * Defaults for getApplications: first page of 15 starts at offset 0, so the next page is
     * offset 15.
     */
    companion object {
        const val PAGE_SIZE = 15
        const val OFFSET = 0
    }
}
