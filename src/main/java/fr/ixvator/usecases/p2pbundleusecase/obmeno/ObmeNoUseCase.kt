/*
 * Computes bundle discount figures from a seller's tiered discount settings: the tier rate for the
 * current selection or for the seller's whole stock, whether to show the discount or a hint toward
 * the next tier, and the bundle price before and after the discount. Lookups take the last tier at
 * or below a count and the first tier above it, so they give the intended tier only when tiers are
 * sorted by ascending itemCount.
 */
package fr.ixvator.usecases.p2pbundleusecase.obmeno

import fr.ixvator.core.Price
import fr.ixvator.core.sum
import fr.ixvator.p2pcore.models.ObmeNoTier
import fr.ixvator.p2pcore.models.BundleSellerDiscounts
import javax.inject.Inject

class ObmeNoUseCase @Inject constructor() {
    /**
     * Return the real rate depending on the current selection
     */
    fun getCurrentRate(
        itemSelectedCount: Int,
        sellerDiscounts: BundleSellerDiscounts
    ): Int? {
        return if (sellerDiscounts.isEnabled.not()) {
            null
        } else {
            // Example: with tiers of 2 items at 5% and 5 items at 10%, 3 selected gives 5%, and 1
            // selected matches no tier and gives null.
            sellerDiscounts.tiers
                .findLast { it.itemCount <= itemSelectedCount }
                ?.ratePercent
        }
    }

    /**
     * Return the real rate depending on all items available for one seller
     */
    fun getMaxRate(
        totalItemCount: Int,
        sellerDiscounts: BundleSellerDiscounts
    ): Int? {
        return if (sellerDiscounts.isEnabled.not()) {
            null
        } else {
            sellerDiscounts.tiers
                .findLast { it.itemCount <= totalItemCount }
                ?.ratePercent
        }
    }

    fun showDiscount(
        itemSelectedCount: Int,
        sellerDiscounts: BundleSellerDiscounts
    ): Boolean {
        return if (sellerDiscounts.isEnabled.not()) {
            false
        } else {
            sellerDiscounts.tiers.any { it.itemCount <= itemSelectedCount }
        }
    }

    fun getNextRate(itemSelectedCount: Int, tiers: List<ObmeNoTier>): Int {
        // This ignores isEnabled and returns 0 rather than null when no tier lies above the
        // selection.
        return tiers.firstOrNull { it.itemCount > itemSelectedCount }?.ratePercent ?: 0
    }

    fun getItemCountToNextTier(itemSelectedCount: Int, tiers: List<ObmeNoTier>): Int? {
        // With tiers at 2 and 5 and 3 selected, this returns 2; past the top tier it returns null.
        return tiers.firstOrNull { it.itemCount > itemSelectedCount }?.let { it.itemCount - itemSelectedCount }
    }

    fun showHint(
        itemSelectedCount: Int,
        totalItemCount: Int,
        sellerDiscounts: BundleSellerDiscounts
    ): Boolean {
        return if (sellerDiscounts.isEnabled.not()) {
            false
        } else {
            // True only if a higher tier is reachable within the seller's items and at least one
            // item is already selected.
            sellerDiscounts.tiers.any { it.itemCount in (itemSelectedCount + 1)..totalItemCount } &&
                itemSelectedCount > 0
        }
    }

    fun getInitialBundlePrice(selectedItemsPrices: List<Price>): Price {
        return selectedItemsPrices.sum()
    }

    fun getActualBundlePrice(
        initialPrice: Price,
        itemSelectedCount: Int,
        sellerDiscounts: BundleSellerDiscounts,
    ): Price {
        val discountRate = getCurrentRate(itemSelectedCount, sellerDiscounts)
        return discountRate?.let {
            // Example: 1000 cents at 10% gives 900; toLong truncates fractional cents, so 999 at
            // 5% gives 949.
            initialPrice.cents.toDouble().let { price ->
                Price((price - (price * it / 100)).toLong())
            }
        } ?: initialPrice
    }
}
