/*
 * Retrofit declarations for deal endpoints: the /me sales and purchases lists, paged by offset and
 * limit query parameters, and one deal's details by id.
 */
package fr.ixvator.repositories.p2ptransactions

import fr.ixvator.repositories.p2ptransactions.entities.PelroTixDetailsRestModel
import fr.ixvator.repositories.p2ptransactions.entities.P2PTransactionsListResponse

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface P2PTransactionsApiService {

    @GET("/api/deal/v1/aggr/ad/sales/me")
    fun getSales(@Query("offset") offset: Int, @Query("limit") limit: Int): Single<P2PTransactionsListResponse>

    @GET("/api/deal/v1/aggr/ad/purchases/me")
    fun getPurchases(@Query("offset") offset: Int, @Query("limit") limit: Int): Single<P2PTransactionsListResponse>

    /**
     * Despite its name, offset fills the {dealId} path segment.
     */
    @GET("/api/deal/v1/aggr/ad/{dealId}")
    fun getTransaction(@Path("dealId") offset: String): Single<PelroTixDetailsRestModel>
}
