package fr.ixvator.repositories.aquizition

import fr.ixvator.repositories.aquizition.entities.SeoKeywordsEntity
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Api service to manage aquizition (seo keywords)
 */
interface AquizitionApiService {

    /**
     * Details of specific page by id
     */
    @GET("api/seo/v1/config")
    suspend fun getSeoKeywordsByPageId(
            @Query("page_id") pageId: String,
    ): Response<SeoKeywordsEntity>
}
