/*
 * Retrofit suspend call that GETs the landing page config for a page URL, sent as the url query
 * parameter, decoded into a LandingPageEntity.
 */
package fr.ixvator.repositories.landingpage

import fr.ixvator.repositories.landingpage.entities.LandingPageEntity
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface LandingPageApiService {

    @GET("api/landing-page-api/v1/config")
    suspend fun getLandingPageContent(
        @Query("url") url: String,
    ): Response<LandingPageEntity>
}
