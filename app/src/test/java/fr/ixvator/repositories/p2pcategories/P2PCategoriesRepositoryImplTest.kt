/*
 * Tests P2PCategoriesRepositoryImpl with an in-memory cache and a stub remote. A getter answers
 * from the cache at once, giving an empty list when nothing is cached, and fills the cache from
 * the remote so the next call has the list. The buyer call counter shows one remote fetch over two
 * reads. During forceCacheSynchronisation, a failing seller promise fetch keeps the seller list
 * already cached while the buyer list is still stored.
 */
package fr.ixvator.repositories.p2pcategories

import fr.ixvator.repositories.p2pcategories.cache.P2PEligibleCategoriesLocalCache
import fr.ixvator.repositories.p2pcategories.remote.P2PEligibleCategoriesRemoteSource
import io.reactivex.Single
import java.io.IOException
import org.junit.Assert.assertEquals
import org.junit.Test

class P2PCategoriesRepositoryImplTest {

    /**
     * Holds the lists in memory with no expiry, so the test sees exactly what the repository
     * writes.
     */
    private class Cache : P2PEligibleCategoriesLocalCache {
        override var buyerOfferCategoryIds: List<String>? = null
        override var sellerPromiseCategoryIds: List<String>? = null
    }

    private class Remote(private val sellerPromise: Single<List<String>>) : P2PEligibleCategoriesRemoteSource {
        /**
         * Counts buyer fetches so the test can check that two reads lead to only one remote call.
         */
        var buyerOfferCalls = 0
        override fun getBuyerOfferEligibleCategories(): Single<List<String>> {
            buyerOfferCalls++
            return Single.just(listOf("2", "3"))
        }
        override fun getSellerPromiseEligibleCategories() = sellerPromise
    }

    @Test
    fun `an empty cache answers no categories and is filled from the remote for the next call`() {
        val remote = Remote(Single.just(listOf("9")))
        val repository = P2PCategoriesRepositoryImpl(remote, Cache())

        // The first read returns empty from the empty cache; the remote answer only shows up on
        // the second read.
        assertEquals(emptyList<String>(), repository.getBuyerOfferEligibleCategories())
        assertEquals(listOf("2", "3"), repository.getBuyerOfferEligibleCategories())
        // One call over two reads: the second read was answered from the cache.
        assertEquals(1, remote.buyerOfferCalls)
        assertEquals(emptyList<String>(), repository.getSellerPromiseEligibleCategories())
        assertEquals(listOf("9"), repository.getSellerPromiseEligibleCategories())
    }

    @Test
    fun `a failed synchronisation leaves the cached lists untouched`() {
        val cache = Cache().apply { sellerPromiseCategoryIds = listOf("5") }

        P2PCategoriesRepositoryImpl(Remote(Single.error(IOException())), cache).forceCacheSynchronisation()

        // The buyer fetch succeeded, so its list was stored even though the seller fetch failed.
        assertEquals(listOf("2", "3"), cache.buyerOfferCategoryIds)
        assertEquals(listOf("5"), cache.sellerPromiseCategoryIds)
    }
}
