/*
 * Fetches the deposit fields from DepositFieldsApiService and holds the latest reply in one
 * in-memory slot of this @Singleton. getDepositFields forwards the caller's shouldFetch to
 * getResource. getNetworkData requests the fields, updateCache overwrites the slot, and
 * getMemoryCache reads it back; nothing is kept on disk.
 */
package fr.ixvator.repositories.newdeposit.repository

import fr.ixvator.repositories.common.NetworkBoundResource
import fr.ixvator.repositories.common.models.Resource
import fr.ixvator.repositories.newdeposit.api.DepositFieldsApiService
import fr.ixvator.repositories.newdeposit.entities.FieldsResponse
import io.reactivex.Observable
import io.reactivex.Single
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Inject
import javax.inject.Singleton
import retrofit2.Response

@Singleton
class DepositFieldsRepositoryImpl @Inject constructor(
    private val api: DepositFieldsApiService
) : NetworkBoundResource<FieldsResponse>(), DepositFieldsRepository {

    private val memoryCache: AtomicReference<FieldsResponse?> = AtomicReference()

    override fun getMemoryCache(): FieldsResponse? {
        // Returns a copy and leaves the stored reply in place for later reads, unlike the
        // classified repository, which clears it.
        return memoryCache.get()?.copy()
    }

    override fun getDiskCache(eTag: String?): FieldsResponse? {
        // Always null, so only memory holds data.
        return null
    }

    override fun getNetworkData(): Single<Response<FieldsResponse>> {
        return api.getFields()
    }

    override fun updateCache(eTag: String?, data: FieldsResponse) {
        memoryCache.set(data)
    }

    override fun getDepositFields(shouldFetch: (FieldsResponse?) -> Boolean): Observable<Resource<FieldsResponse>> {
        return getResource(shouldFetch = shouldFetch)
    }

}
