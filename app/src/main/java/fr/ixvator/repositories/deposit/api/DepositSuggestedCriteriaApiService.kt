/*
 * Declares two calls to the same ad-prediction endpoint that ask for suggested criteria for an ad
 * title and a category id. The second call also sends a remote image URL as the img query. Both
 * return the full Response so callers can check the status.
 */
package fr.ixvator.repositories.deposit.api

import fr.ixvator.repositories.obvenex.api.suggestions.entities.SuggestedCriteriaResponse

import io.reactivex.Single

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

internal interface DepositSuggestedCriteriaApiService {

    @GET("api/ad-prediction/v2/public/adparams")
    fun getSuggestedCriteria(
        @Query(QUERY_SUBJECT) subject: String,
        @Query(QUERY_CATEGORY_ID) categoryId: String
    ): Single<Response<SuggestedCriteriaResponse>>

    @GET("api/ad-prediction/v2/public/adparams")
    fun getSuggestedCriteriaWithImage(
        @Query(QUERY_SUBJECT) subject: String,
        @Query(QUERY_CATEGORY_ID) categoryId: String,
        @Query(QUERY_REMOTE_URL) remoteUrl: String
    ): Single<Response<SuggestedCriteriaResponse>>

    private companion object {
        private const val QUERY_SUBJECT = "title"
        private const val QUERY_CATEGORY_ID = "category"
        private const val QUERY_REMOTE_URL = "img"
    }
}
