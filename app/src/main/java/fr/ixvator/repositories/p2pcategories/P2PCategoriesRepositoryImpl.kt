/*
 * Serves the eligible category lists from the local cache and fetches from the remote source when
 * the cache yields null. On a cache miss, an empty list is returned straight away and a
 * subscription is started. When that subscription succeeds, it writes the fetched list into the
 * cache so later calls can read it. Failures go to LBCLogger::r and leave the cache as it was.
 */
package fr.ixvator.repositories.p2pcategories

import fr.ixvator.common.logging.LBCLogger
import fr.ixvator.repositories.p2pcategories.cache.P2PEligibleCategoriesLocalCache
import fr.ixvator.repositories.p2pcategories.remote.P2PEligibleCategoriesRemoteSource
import io.reactivex.disposables.Disposable
import javax.inject.Inject

internal class P2PCategoriesRepositoryImpl @Inject constructor(
    private val remote: P2PEligibleCategoriesRemoteSource,
    private val cache: P2PEligibleCategoriesLocalCache
) : P2PCategoriesRepository {

    /**
     * The empty list is returned whatever the fetch later does, so a first caller never waits for
     * remote data.
     */
    override fun getBuyerOfferEligibleCategories(): List<String> =
        cache.buyerOfferCategoryIds ?: emptyList<String>().also {
            synchronizeBuyerOfferCategories()
        }

    override fun getSellerPromiseEligibleCategories(): List<String> =
        cache.sellerPromiseCategoryIds ?: emptyList<String>().also {
            synchronizeSellerPromiseCategories()
        }

    /**
     * Starts both fetches even when the cached lists are still valid; each one overwrites its own
     * list on success.
     */
    override fun forceCacheSynchronisation() {
        synchronizeBuyerOfferCategories()
        synchronizeSellerPromiseCategories()
    }

    private fun synchronizeBuyerOfferCategories(): Disposable {
        return remote.getBuyerOfferEligibleCategories().subscribe({
            cache.buyerOfferCategoryIds = it
        }, LBCLogger::r)
    }

    private fun synchronizeSellerPromiseCategories(): Disposable {
        return remote.getSellerPromiseEligibleCategories().subscribe({
            cache.sellerPromiseCategoryIds = it
        }, LBCLogger::r)
    }
}
