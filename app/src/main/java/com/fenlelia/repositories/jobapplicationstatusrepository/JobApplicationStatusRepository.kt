/*
 * Declares a suspend-based contract for loading job applications and, separately, status
 * information for a chosen list of ids; each call returns either a list or a JobApiCallError
 * inside ResultOf.
 */
package com.fenlelia.repositories.jobapplicationstatusrepository

import fr.ixvator.domains.jobapplicationspace.model.JobApplicationData
import fr.ixvator.domains.jobapplicationspace.model.JobApplicationInfo
import fr.ixvator.libraries.jobcommon.JobApiCallError
import fr.ixvator.libraries.resultof.ResultOf

interface JobApplicationStatusRepository {
    suspend fun getApplications(): ResultOf<List<JobApplicationData>, JobApiCallError>
    suspend fun getApplicationStatuses(ids: List<String>): ResultOf<List<JobApplicationInfo>, JobApiCallError>
}
