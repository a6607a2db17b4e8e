/*
 * Supplies the deposit definitions map to NetworkBoundResource by giving it the network call, a
 * memory cache and a cache update hook. getDepositDefinitions passes the caller's shouldFetch
 * predicate to getResource with no parameters, because the definitions endpoint takes none. The
 * disk cache always returns null, so only the in-memory map is kept and eTags are ignored.
 */
package fr.ixvator.repositories.deposit.repository

import fr.ixvator.coreinjection.scope.AppScope
import fr.ixvator.libraries.network.entity.NetworkBoundResource
import fr.ixvator.libraries.network.entity.Resource
import fr.ixvator.repositories.deposit.api.DepositFieldsApiService
import fr.ixvator.repositories.deposit.entities.DefinitionsResponse

import io.reactivex.Observable
import io.reactivex.Single

import java.util.HashMap
import java.util.concurrent.atomic.AtomicReference

import javax.inject.Inject

import retrofit2.Response

@AppScope
class DepositDefinitionsRepositoryImpl @Inject constructor(
    private val api: DepositFieldsApiService
) :
    NetworkBoundResource<Map<String, DefinitionsResponse>, Unit>(),
    DepositDefinitionsRepository {

    private var memoryCache = AtomicReference<Map<String, DefinitionsResponse>?>()

    override fun getDepositDefinitions(shouldFetch: (Map<String, DefinitionsResponse>) -> Boolean): Observable<Resource<Map<String, DefinitionsResponse>>> =
        getResource<Unit>(shouldFetch = shouldFetch)

    override fun getNetworkData(params: Unit?): Single<Response<Map<String, DefinitionsResponse>>> =
        api.getDefinitions()

    /**
     * Hands out a new HashMap with the same entries, so changes to the returned map do not alter
     * the cache. The DefinitionsResponse values are shared.
     */
    override fun getMemoryCache(): Map<String, DefinitionsResponse>? = memoryCache.get()
        ?.let { HashMap(it) }

    override fun getDiskCache(eTag: String?): Map<String, DefinitionsResponse>? = null

    override fun updateCache(eTag: String?, data: Map<String, DefinitionsResponse>) =
        memoryCache.set(data)
}
