/*
 * Wraps the V1 repository calls for ad abuse reports, loading reasons and submitting a report, and
 * turns repository results into feature types.
 */
package fr.ixvator.features.adreport.old

import fr.ixvator.features.adreport.AdReportError
import fr.ixvator.features.adreport.extensions.toError
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.ad.AdViewRepository
import fr.ixvator.repositories.ad.reportabuse.AdAbuseReportException
import javax.inject.Inject

class AdReportV1UseCase @Inject constructor(
    private val repository: AdViewRepository
) {

    suspend fun reasons(): ResultOf<List<AdReportReason>, AdAbuseReportException> {
        // Success items are copied into parcelable AdReportReason by id and name, while a failure
        // is returned as is and keeps the repository exception type.
        return when (val result = repository.getAbuseReasonsV1()) {
            is ResultOf.Success -> ResultOf.Success(
                result.value.map { reason -> AdReportReason(id = reason.id, name = reason.name) }
            )
            is ResultOf.Failure -> result
        }
    }

    suspend fun report(
        adId: String,
        motiveId: String,
        name: String,
        email: String,
        message: String
    ): ResultOf<Unit, AdReportError> {
        // Only failures are converted to AdReportError through toError, and the Unit success
        // passes through.
        return when (val result = repository.reportAbuseV1(adId, motiveId, name, email, message)) {
            is ResultOf.Success -> result
            is ResultOf.Failure -> ResultOf.Failure(result.value.toError())
        }
    }
}
