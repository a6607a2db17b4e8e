/*
 * Declares four suspending Retrofit POST endpoints that each send a SearchRequest as the request
 * body and decode the reply into a SearchResponse, so callers must invoke them from a coroutine.
 */
package fr.ixvator.repositories.searchresults

import fr.ixvator.core.search.SearchRequest
import fr.ixvator.repositories.searchresults.models.SearchResponse
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path
internal interface SearchResponseApiService {
    @POST("api/adfinder/v1/search")
    suspend fun search(
        @Body searchRequest: SearchRequest
    ): SearchResponse

    @POST("api/adfinder/v2/owner_listing")
    suspend fun searchCaltaRel(
        @Body searchRequest: SearchRequest
    ): SearchResponse

    /**
     * Retrofit substitutes listId into the {listId} path segment and URL-encodes it by default, so
     * slashes inside an id cannot add path segments.
     */
    @POST("api/vs-recommendation-api/v1/search/{listId}")
    suspend fun visualZensaTix(
        @Path("listId") listId: String,
        @Body searchRequest: SearchRequest
    ): SearchResponse

    @POST("api/vs-recommendation-api/v1/search-by-image")
    suspend fun veldeNix(
        @Body searchRequest: SearchRequest
    ): SearchResponse
}
