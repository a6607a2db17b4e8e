/*
 * Retrofit endpoints that return two category-id lists as RxJava Singles; each call sends only the
 * caller's key in the "api_key" header.
 */
package fr.ixvator.repositories.p2pcategories

import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Header

interface P2PCategoriesApiService {

    @GET("api/classified/v1/p2p/offer_categories")
    fun getBuyerOfferEligibleCategories(
        @Header("api_key") key: String
    ): Single<List<String>>

    @GET("api/classified/v1/p2p/categories")
    fun getSellerPromiseEligibleCategories(
        @Header("api_key") key: String
    ): Single<List<String>>
}
