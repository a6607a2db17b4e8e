/*
 * Serves top categories from an in-memory list, from a database table gated by a stored ETag, or
 * from the network API. getTopCategories passes the stored ETag and shouldFetch to the inherited
 * getResource, which drives the hooks below. updateCache writes results back to these stores. The
 * ETag kept in preferences is shared state that ties disk reads and network requests to the last
 * stored data.
 */
package fr.ixvator.repositories.topcategories

import androidx.annotation.VisibleForTesting
import androidx.annotation.WorkerThread
import fr.ixvator.common.sharedpreferences.SharedPreferencesManager
import fr.ixvator.libraries.database.LbcDatabase
import fr.ixvator.libraries.database.topcategories.TopCategoriesDao
import fr.ixvator.libraries.network.entity.NetworkBoundResource
import fr.ixvator.libraries.network.entity.Resource
import fr.ixvator.repositories.topcategories.models.TopCategoriesApiModel
import fr.ixvator.repositories.topcategories.models.toApiModel
import fr.ixvator.repositories.topcategories.models.toDatabaseModel
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import retrofit2.Response

class TopCategoriesRepositoryImpl @Inject constructor(

    /**
     * Api service to fetch data from network
     */
    private val topCategoriesApiService: TopCategoriesApiService,

    /**
     * To manage ETag
     */
    private val sharedPreferencesManager: SharedPreferencesManager,

    /**
     * Local database
     */
    lbcDatabase: LbcDatabase,
) : NetworkBoundResource<Unit, List<TopCategoriesApiModel>>(), TopCategoriesRepository {

    /**
     * In memory cache to keep data into it
     */
    @VisibleForTesting
    internal var cache = arrayListOf<TopCategoriesApiModel>()

    /**
     * Local top categories database
     */
    private val topCategoriesDatabase: TopCategoriesDao = lbcDatabase.topCategoriesDao()


    override fun getTopCategories(
        shouldFetch: (List<TopCategoriesApiModel>?) -> Boolean
    ): Observable<Resource<List<TopCategoriesApiModel>>> {
        return getResource(
            eTag = sharedPreferencesManager.get(TOP_CATEGORIES_ETAG_KEY, null),
            shouldFetch = shouldFetch
        )
    }


    @WorkerThread
    @VisibleForTesting
    override fun getMemoryCache(): List<TopCategoriesApiModel>? {
        // An empty list is reported as null, so a cache that was never filled, or was filled with
        // an empty result, counts as missing.
        return cache.takeIf { it.isNotEmpty() }
    }


    @WorkerThread
    @VisibleForTesting
    @Throws(RuntimeException::class)
    override fun getDiskCache(eTag: String?): List<TopCategoriesApiModel>? {
        val localEtag = sharedPreferencesManager.get(TOP_CATEGORIES_ETAG_KEY, null)
        // Disk data is used only when the given ETag is non-empty and equals the stored one. For
        // example, with "a1" stored, a given "a1" reads the table, while a given null or "b2"
        // returns null.
        return if (eTag.isNullOrEmpty() || localEtag != eTag) {
            null
        } else {
            // blockingGet waits on the DAO query, so this must run off the main thread.
            topCategoriesDatabase.getTopCategories().blockingGet().map { it.toApiModel() }
        }
    }


    @VisibleForTesting
    override fun getNetworkData(params: Unit?): Single<Response<List<TopCategoriesApiModel>>> {
        val localEtag = sharedPreferencesManager.get(TOP_CATEGORIES_ETAG_KEY, null)
        // The stored ETag, which may be null, is sent with every fetch.
        return topCategoriesApiService.fetchTopCats(localEtag)
    }


    @WorkerThread
    @VisibleForTesting
    override fun updateCache(eTag: String?, data: List<TopCategoriesApiModel>) {

        // Clearing first leaves exactly the new data in memory, even when data is empty.
        with(cache) {
            clear()
            addAll(data)
        }

        // Without an ETag only memory is updated, and preferences and the table keep their
        // previous contents.
        eTag?.let {
            // update ETag
            sharedPreferencesManager.put(TOP_CATEGORIES_ETAG_KEY, eTag)

            topCategoriesDatabase.run {
                // delete all before updating them
                removeAllTopCategories()
                // convert and store each category one by one
                data.forEach { addTopCategory(it.toDatabaseModel()) }
            }
        }
    }

}
