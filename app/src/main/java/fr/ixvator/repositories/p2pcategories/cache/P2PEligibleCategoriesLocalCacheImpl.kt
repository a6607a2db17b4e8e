/*
 * Backs both cache properties with CachedListPref delegates that share the same FileRepository and
 * clock. Each list has its own preference key and a 12-hour validity, so the two lists expire
 * independently.
 */
package fr.ixvator.repositories.p2pcategories.cache

import android.text.format.DateUtils
import fr.ixvator.common.utils.CurrentTimeProvider
import fr.ixvator.repositories.file.FileRepository
import javax.inject.Inject

internal class P2PEligibleCategoriesLocalCacheImpl @Inject constructor(
    fileRepository: FileRepository,
    timeProvider: CurrentTimeProvider
) : P2PEligibleCategoriesLocalCache {

    /**
     * Expires 43,200,000 ms after its last write.
     */
    override var buyerOfferCategoryIds by CachedListPref(
        fileRepository = fileRepository,
        key = "buyer_offer_category_ids_pref_key",
        timeProvider = timeProvider,
        validityMillis = 12 * DateUtils.HOUR_IN_MILLIS
    )

    override var sellerPromiseCategoryIds by CachedListPref(
        fileRepository = fileRepository,
        key = "seller_promise_category_ids_pref_key",
        timeProvider = timeProvider,
        validityMillis = 12 * DateUtils.HOUR_IN_MILLIS
    )
}
