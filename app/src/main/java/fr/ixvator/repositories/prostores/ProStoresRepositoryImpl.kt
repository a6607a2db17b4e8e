/*
 * Passes online store lookups to the Retrofit service and runs their subscription on the IO
 * scheduler.
 */
package fr.ixvator.repositories.prostores

import fr.ixvator.repositories.prostores.entities.ProStore
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import retrofit2.Response

class ProStoresRepositoryImpl @Inject constructor(
        private val proStoresApiService: ProStoresApiService
) : ProStoresRepository {

    /**
     * subscribeOn moves the network call off the calling thread, so subscribers that touch UI need
     * their own observeOn.
     */
    override fun getOnlineStore(storeId: String): Single<Response<List<ProStore>>> =
            proStoresApiService.getOnlineStore(storeId)
                    .subscribeOn(Schedulers.io())

}
