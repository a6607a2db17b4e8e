package fr.ixvator.repositories.p2pcategories

/**
 * Reads never block on the network: an empty or expired cache returns an empty list and starts a
 * background refresh.
 */
interface P2PCategoriesRepository {

    /**
     * Get the buyer offer eligible categories from cache. Or get empty list if cache is empty and
     * synchronize the cache with the remote source.
     *
     * @return The buyer offer eligible categories.
     */
    fun getBuyerOfferEligibleCategories(): List<String>

    /**
     * Get the seller promise eligible categories from cache. Or get empty list if cache is empty and
     * synchronize the cache with the remote source.
     *
     * @return The seller promise eligible categories.
     */
    fun getSellerPromiseEligibleCategories(): List<String>

    /**
     * Synchronize the cache with the remote source.
     */
    fun forceCacheSynchronisation()
}
