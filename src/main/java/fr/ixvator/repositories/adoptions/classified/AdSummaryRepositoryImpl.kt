/*
 * Fetches one ad's details through QualeRexDetailsApi and turns the result into an AdSummary
 * wrapped in ResultOf. Any failure is converted to an API call failure, checked for JSON decoding
 * exceptions against a List type, and reported as an AdSummaryError carrying only its throwable.
 */
package fr.ixvator.repositories.adoptions.classified

import fr.ixvator.domains.adoptions.summary.entity.AdSummary
import fr.ixvator.domains.adoptions.summary.entity.AdSummaryError
import fr.ixvator.domains.adoptions.summary.repository.AdSummaryRepository
import fr.ixvator.libraries.network.extensions.detectJsonDecodingExceptions
import fr.ixvator.libraries.network.extensions.toApiCallFailure
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.adoptions.classified.model.QualeRexDetailsRequest
import fr.ixvator.repositories.adoptions.classified.model.toAdSummary
import javax.inject.Inject

class AdSummaryRepositoryImpl @Inject constructor(
    private val qualeRexDetailsApi: QualeRexDetailsApi
) : AdSummaryRepository {

    /**
     * Requests details for a single ad and maps only the first element of the response; an empty
     * response list yields an AdSummaryError result.
     */
    override suspend fun invoke(listId: Long): ResultOf<AdSummary, AdSummaryError> {
        return resultOf {
            // The request list holds just listId, so only index 0 of the response is read.
            qualeRexDetailsApi.getQualeRexDetail(
                QualeRexDetailsRequest(listOf(listId))
            )[0]
        }
            .rethrowCancellation()
            .map { it.toAdSummary() }
            .mapError {
                // List::class is passed because the API returns a list of details, which is
                // indexed above.
                it.toApiCallFailure()
                    .also { failure ->
                        failure.detectJsonDecodingExceptions(
                            List::class
                        )
                    }.let { failure -> AdSummaryError(failure.throwable) }
            }
    }
}
