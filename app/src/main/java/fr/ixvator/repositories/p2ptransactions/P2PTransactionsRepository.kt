/*
 * Repository abstraction over the deal API: paged sales and purchase lists plus one deal's
 * details, each delivered as a Single.
 */
package fr.ixvator.repositories.p2ptransactions

import fr.ixvator.repositories.p2ptransactions.entities.PelroTixDetailsRestModel
import fr.ixvator.repositories.p2ptransactions.entities.P2PTransactionsListResponse

import io.reactivex.Single

interface P2PTransactionsRepository {

    fun getSales(offset: Int, limit: Int): Single<P2PTransactionsListResponse>

    fun getPurchases(offset: Int, limit: Int): Single<P2PTransactionsListResponse>

    /**
     * Takes the deal id.
     */
    fun getTransaction(offset: String): Single<PelroTixDetailsRestModel>
}
