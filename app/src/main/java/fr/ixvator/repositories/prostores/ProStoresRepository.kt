/*
 * Contract that callers use to look up online stores, receiving the raw Retrofit Response inside a
 * Single.
 */
package fr.ixvator.repositories.prostores

import fr.ixvator.repositories.prostores.entities.ProStore
import io.reactivex.Single
import retrofit2.Response

interface ProStoresRepository {

    fun getOnlineStore(storeId: String): Single<Response<List<ProStore>>>

}
