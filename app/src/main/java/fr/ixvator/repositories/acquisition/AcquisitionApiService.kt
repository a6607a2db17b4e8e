/*
 * Retrofit endpoint fetching SEO keyword configuration for one page.
 */
package fr.ixvator.repositories.acquisition

import fr.ixvator.repositories.acquisition.entities.SeoKeywordsEntity
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface AcquisitionApiService {

    /**
     * Non-2xx replies return inside Response instead of throwing.
     */
    @GET("api/seo/v1/config")
    suspend fun getSeoKeywordsByPageId(@Query("page_id") pageId: String): Response<SeoKeywordsEntity>
}
