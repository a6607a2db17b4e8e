package fr.ixvator.repositories.searchresults

import fr.ixvator.core.search.SearchRequest
import fr.ixvator.repositories.searchresults.models.SearchResponse
import si0.a_2
import si0.o_2
import si0.s_2

/**
 * All four endpoints take the same SearchRequest and decode into the same SearchResponse.
 */
internal interface SearchResponseApiService {
    @o_2("api/adfinder/v1/search")
    suspend fun search(
        @a_2 searchRequest: SearchRequest
    ): SearchResponse

    @o_2("api/adfinder/v2/owner_listing")
    suspend fun searchCaltaRel(
        @a_2 searchRequest: SearchRequest
    ): SearchResponse

    /**
     * The listId argument's annotation name must stay identical to the {listId} placeholder in
     * this path, or the segment will not be filled.
     */
    @o_2("api/vs-recommendation-api/v1/search/{listId}")
    suspend fun visualZensaTix(
        @s_2("listId") listId: String,
        @a_2 searchRequest: SearchRequest
    ): SearchResponse

    @o_2("api/vs-recommendation-api/v1/search-by-image")
    suspend fun veldeNix(
        @a_2 searchRequest: SearchRequest
    ): SearchResponse
}
