/*
 * Fetches suggested ad criteria for a subject and category. It calls the image-aware endpoint when
 * a photo remote URL is given and the plain endpoint otherwise. Both replies go through
 * notNullBody, so callers get either a body or an error.
 */
package fr.ixvator.repositories.deposit.repository

import fr.ixvator.repositories.deposit.api.DepositSuggestedCriteriaApiService
import fr.ixvator.repositories.obvenex.api.suggestions.entities.SuggestedCriteriaResponse
import io.reactivex.Single
import javax.inject.Inject
import retrofit2.Response

class DepositSuggestedCriteriaRepositoryImpl @Inject constructor(
    private val suggestedCriteriaApi: DepositSuggestedCriteriaApiService
) : DepositSuggestedCriteriaRepository {

    override fun getSuggestedCriteria(subject: String, categoryId: String, photoRemoteUrl: String?): Single<SuggestedCriteriaResponse> {
        // A null URL selects the endpoint without the image parameter.
        return if (photoRemoteUrl != null) {
            suggestedCriteriaApi.getSuggestedCriteriaWithImage(
                subject = subject,
                categoryId = categoryId,
                photoRemoteUrl = photoRemoteUrl
            ).notNullBody()
        } else {
            suggestedCriteriaApi.getSuggestedCriteria(
                subject = subject,
                categoryId = categoryId
            ).notNullBody()
        }
    }

    /**
     * A response that is not 2xx, or that has a null body, is turned into a NoContentException
     * error on the Single instead of a value.
     */
    private fun Single<Response<SuggestedCriteriaResponse>>.notNullBody(): Single<SuggestedCriteriaResponse> {
        return this.map { response ->
            if (response.isSuccessful && response.body() != null) {
                response.body()
            } else {
                throw NoContentException()
            }
        }
    }

    /**
     * This is thrown inside map, so it reaches subscribers through onError.
     */
    class NoContentException : Exception("Empty response from suggested criteria api")

}
