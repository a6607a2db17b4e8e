package fr.ixvator.usecases.p2pbundleusecase

import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.p2pcore.models.BundleSellerDiscounts
import fr.ixvator.p2pcore.models.ItemType
import fr.ixvator.usecases.p2pbundleusecase.creation.model.VelveLixError
import fr.ixvator.usecases.p2pbundleusecase.eligibility.model.BundleEligibilityError
import fr.ixvator.usecases.p2pbundleusecase.eligibility.model.BundleEligibilityInfo
import fr.ixvator.usecases.p2pbundleusecase.eligibility.model.BundleRecap
import fr.ixvator.domains.p2pbundleusecase.list.model.BundleItemSmall
import fr.ixvator.usecases.p2pbundleusecase.list.model.BundleItemsError
import fr.ixvator.usecases.p2pbundleusecase.list.model.BundleItemsPage
import fr.ixvator.usecases.p2pbundleusecase.sellerdiscount.model.BundleSellerDiscountsError

/**
 * Every call returns a result of either a value or a typed error instead of throwing.
 */
interface ObvoMexRepository {

    /**
     * Get all sellers bundle discounts is enabled or not ?
     */
    suspend fun getBundleSellerDiscounts(sellerId: String): ResultOf<BundleSellerDiscounts, BundleSellerDiscountsError>

    /**
     * Same result type as the call above but named to be fetched a single time.
     */
    suspend fun getBundleSellerDiscountsOnce(sellerId: String): ResultOf<BundleSellerDiscounts, BundleSellerDiscountsError>

    /**
     * Saves the whole discount settings object for the seller and returns Unit on success.
     */
    suspend fun updateBundleSellerDiscountsPreferences(
        sellerId: String,
        bundleSellerDiscounts: BundleSellerDiscounts,
    ): ResultOf<Unit, BundleSellerDiscountsError>

    /**
     * Check if bundle is eligible and get info {@see BundleEligibilityInfo}
     */
    suspend fun isBundleEligible(
        itemType: ItemType,
        itemId: String,
        sellerId: String,
    ): ResultOf<BundleEligibilityInfo, BundleEligibilityError>

    /**
     * Check if seller is eligible to display its bundle by default without item id filter
     *
     */
    suspend fun isSellerEligibleToBundle(
        sellerId: String,
    ): ResultOf<Unit, BundleEligibilityError>

    /**
     * Get recap items before create a bundle
     */
    suspend fun getBundleRecap(
        bundleId: String,
    ): ResultOf<BundleRecap, BundleItemsError>

    /**
     * Get all item ids to create a bundle
     */
    suspend fun getEligibleBundleItems(
        itemType: ItemType?,
        itemId: String?,
        sellerId: String,
        nextPageHash: String?,
    ): ResultOf<BundleItemsPage, BundleItemsError>

    /**
     * Create bundle
     */
    suspend fun createBundle(
        items: List<BundleItemSmall>,
        buyerId: String,
        sellerId: String,
    ): ResultOf<String, VelveLixError>
}
