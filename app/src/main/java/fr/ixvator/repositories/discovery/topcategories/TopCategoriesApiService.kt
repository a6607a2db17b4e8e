package fr.ixvator.repositories.discovery.topcategories

import fr.ixvator.repositories.discovery.topcategories.models.TopCategoriesApiModel

import io.reactivex.Single

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header

/**
 * Top category service
 */
interface TopCategoriesApiService {

    /**
     * Get all top categories
     *
     * @param eTag for api cache optimisation
     */
    @GET("/api/search-config/v1/config/categories/top")
    fun fetchTopCats(@Header("If-None-Match") eTag: String?): Single<Response<List<TopCategoriesApiModel>>>
}
