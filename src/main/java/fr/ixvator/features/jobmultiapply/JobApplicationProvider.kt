package fr.ixvator.features.jobmultiapply

import fr.ixvator.core.job.JobApplication

/**
 * Provide a Job Application object filled with content of current user's Job Profile
 */
fun interface JobApplicationProvider {
    /**
     * Returns null when there is no profile or it could not be loaded.
     */
    suspend operator fun invoke(adId: String): JobApplication?
}
