/*
 * Declares the single HTTP call that lists online stores, delivered as one RxJava emission.
 */
package fr.ixvator.repositories.prostores

import fr.ixvator.repositories.prostores.entities.ProStore
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

interface ProStoresApiService {

    /**
     * The path argument fills the store-id placeholder, and the Response wrapper keeps status
     * codes visible.
     */
    @GET("/v1/accounts/{store-id}/onlinestores")
    fun getOnlineStore(@Path("store-id") storeId: String): Single<Response<List<ProStore>>>
}
