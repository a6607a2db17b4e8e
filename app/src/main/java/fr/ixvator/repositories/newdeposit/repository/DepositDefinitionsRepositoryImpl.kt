/*
 * Fetches the deposit definitions map from DepositFieldsApiService and keeps it in one in-memory
 * slot of this @Singleton. getDepositDefinitions passes the caller's shouldFetch into getResource.
 * getMemoryCache returns a copy of the stored map, getNetworkData asks the API for a new one, and
 * updateCache replaces the slot with whatever it receives. Nothing is kept on disk, so the map
 * lasts only as long as this instance.
 */
package fr.ixvator.repositories.newdeposit.repository

import fr.ixvator.common.configurations.Configuration
import fr.ixvator.repositories.common.NetworkBoundResource
import fr.ixvator.repositories.common.models.Resource
import fr.ixvator.repositories.newdeposit.api.DepositFieldsApiService
import fr.ixvator.repositories.newdeposit.entities.DefinitionsResponse
import io.reactivex.Observable
import io.reactivex.Single
import java.util.HashMap
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Inject
import javax.inject.Singleton
import retrofit2.Response

@Singleton
class DepositDefinitionsRepositoryImpl @Inject constructor(
    configuration: Configuration,
    private val api: DepositFieldsApiService
) : NetworkBoundResource<Map<String, DefinitionsResponse>>(), DepositDefinitionsRepository {

    /**
     * The AtomicReference gives threads a whole map on each read or write; it holds null until the
     * first updateCache.
     */
    private val memoryCache: AtomicReference<Map<String, DefinitionsResponse>?> = AtomicReference()

    override fun getMemoryCache(): Map<String, DefinitionsResponse>? {
        // A new HashMap lets callers change the result without touching the stored map; the
        // DefinitionsResponse values are still shared.
        return memoryCache.get()?.let { HashMap(it) }
    }

    /**
     * No disk layer; eTag is ignored.
     */
    override fun getDiskCache(eTag: String?): Map<String, DefinitionsResponse>? {
        return null
    }

    override fun getNetworkData(): Single<Response<Map<String, DefinitionsResponse>>> {
        return api.getDefinitions()
    }

    override fun updateCache(eTag: String?, data: Map<String, DefinitionsResponse>) {
        // Replaces the stored map outright; old entries are not merged.
        memoryCache.set(data)
    }

    override fun getDepositDefinitions(shouldFetch: (Map<String, DefinitionsResponse>?) -> Boolean): Observable<Resource<Map<String, DefinitionsResponse>>> {
        return getResource(shouldFetch = shouldFetch)
    }
}
