/*
 * Use case that sends one abuse report for an ad through the repository. It returns success
 * results unchanged and translates repository exceptions into this feature's own
 * AdReportAbuseError.
 */
package fr.ixvator.features.adreport

import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.ad.AdRepository
import fr.ixvator.repositories.ad.reportabuse.AdAbuseReportException
import fr.ixvator.libraries.standardlibraryextensions.exhaustive
import javax.inject.Inject

class ReportAbuseUseCase @Inject constructor(private val repository: AdRepository) {

    suspend fun reportAbuse(
        adId: String,
        motiveId: String,
        name: String,
        email: String,
        message: String
    ) : ResultOf<Unit, AdReportAbuseError> {
        // Arguments are passed in the same order the repository call expects, so motiveId must be
        // the id of a chosen abuse reason.
        return when (val data = repository.reportAbuse(
            adId,
            motiveId,
            name,
            email,
            message
        )) {
            is ResultOf.Success -> data
            is ResultOf.Failure -> ResultOf.Failure(data.value.toError())
        }
    }

    /**
     * The when compares this exception against the singleton cases by equality, so each repository
     * case maps to the error case of the same name.
     */
    private fun AdAbuseReportException.toError() : AdReportAbuseError =
        when(this) {
            AdAbuseReportException.Network -> AdReportAbuseError.Network
            AdAbuseReportException.Default -> AdReportAbuseError.Default
        }.exhaustive
}
