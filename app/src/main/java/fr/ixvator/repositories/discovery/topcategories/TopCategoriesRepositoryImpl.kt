package fr.ixvator.repositories.discovery.topcategories

import fr.ixvator.repositories.common.NetworkBoundResource
import fr.ixvator.repositories.common.models.Resource
import fr.ixvator.repositories.discovery.topcategories.models.TopCategoriesApiModel

import io.reactivex.Single

import java.util.ArrayList
import java.util.concurrent.atomic.AtomicReference

import javax.inject.Inject

import retrofit2.Response

/**
 * TopCategory repository implementation
 */
class TopCategoriesRepositoryImpl @Inject constructor(
    private val topCategoriesApiService: TopCategoriesApiService
) : NetworkBoundResource<List<TopCategoriesApiModel>>(), TopCategoriesRepository {

    /**
     * Implementation of the memory cache to store api result
     */
    private var memoryCache = AtomicReference<List<TopCategoriesApiModel>?>(null)

    /**
     * Returning null means only the memory cache is used, so cached data does not survive process
     * death.
     */
    override fun getDiskCache(eTag: String?): List<TopCategoriesApiModel>? {
        // Nothing to do in the disk cache
        return null
    }

    override fun updateCache(eTag: String?, data: List<TopCategoriesApiModel>) {
        memoryCache.set(data)
    }

    /**
     * getResource emits the cached Loading value first, then the result: the last one is returned.
     */
    override fun getTopCategories(shouldFetch: (List<TopCategoriesApiModel>?) -> Boolean): Single<Resource<List<TopCategoriesApiModel>>> {
        return getResource(shouldFetch = shouldFetch).lastOrError()
    }

    override fun getMemoryCache(): List<TopCategoriesApiModel>? {
        // Returns a copy, so callers that change the list cannot change the cached one; null means
        // nothing has been fetched yet.
        return memoryCache.get()?.let { ArrayList(it) }
    }

    override fun getNetworkData(): Single<Response<List<TopCategoriesApiModel>>> {
        // No ETag is sent, so each fetch asks for the full list rather than a conditional
        // response.
        return topCategoriesApiService.fetchTopCats(null)
    }
}
