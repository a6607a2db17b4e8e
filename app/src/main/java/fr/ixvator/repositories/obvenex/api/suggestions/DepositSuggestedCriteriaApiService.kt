/*
 * Declares one Retrofit GET for suggested criteria. The title, category id and image URL are sent
 * as query parameters, and the suspend call returns the decoded response.
 */
package fr.ixvator.repositories.obvenex.api.suggestions

import fr.ixvator.repositories.obvenex.api.suggestions.entities.SuggestedCriteriaResponse
import retrofit2.http.GET
import retrofit2.http.Query

internal interface DepositSuggestedCriteriaApiService {

    @GET("api/ad-prediction/v2/public/adparams")
    suspend fun getSuggestedCriteria(
        @Query("title") subject: String,
        @Query("category") categoryId: String,
        @Query("img") remoteUrl: String
    ): SuggestedCriteriaResponse
}
