/*
 * Implements the repository by forwarding each call to a Retrofit proxy of the deal API built from
 * the authenticated Retrofit instance. Each returned Single subscribes on the IO scheduler, so the
 * request runs off the subscribing thread; responses and errors pass through unchanged.
 */
package fr.ixvator.repositories.p2ptransactions

import fr.ixvator.repositories.p2ptransactions.entities.PelroTixDetailsRestModel
import fr.ixvator.repositories.p2ptransactions.entities.P2PTransactionsListResponse

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

import retrofit2.Retrofit

@Singleton
class P2PTransactionsRepositoryImpl @Inject constructor(
        @Named("Authenticated") retrofit: Retrofit
) : P2PTransactionsRepository {

    /**
     * The proxy is built once, at construction, and reused by all three calls.
     */
    private val transactionsRestRepository: P2PTransactionsApiService =
        retrofit.create(P2PTransactionsApiService::class.java)

    override fun getSales(offset: Int, limit: Int): Single<P2PTransactionsListResponse> {
        return transactionsRestRepository.getSales(offset, limit)
                .subscribeOn(Schedulers.io())
    }

    override fun getPurchases(offset: Int, limit: Int): Single<P2PTransactionsListResponse> {
        return transactionsRestRepository.getPurchases(offset, limit)
                .subscribeOn(Schedulers.io())
    }

    override fun getTransaction(offset: String): Single<PelroTixDetailsRestModel> {
        return transactionsRestRepository.getTransaction(offset)
                .subscribeOn(Schedulers.io())
    }
}
