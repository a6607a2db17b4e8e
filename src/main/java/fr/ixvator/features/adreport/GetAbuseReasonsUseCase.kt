/*
 * Use case that fetches abuse report reasons from the ad repository and turns each repository item
 * into an AbuseReportReason holding only its id and name.
 */
package fr.ixvator.features.adreport

import fr.ixvator.features.adreport.models.AbuseReportReason
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.ad.AdRepository
import fr.ixvator.repositories.ad.reportabuse.AdAbuseReportException
import javax.inject.Inject

class GetAbuseReasonsUseCase @Inject constructor(private val repository: AdRepository) {

    suspend fun getAbuseReportReasons(): ResultOf<List<AbuseReportReason>, AdAbuseReportException> {
        return when (val data = repository.getAbuseReasons()) {
            is ResultOf.Success -> ResultOf.Success(data.value.map {
                AbuseReportReason(
                    id = it.id,
                    name = it.name
                )
            })

            is ResultOf.Failure -> data
        }
    }
}
