/*
 * Maps seller discount settings in both directions between network entities and the core model. It
 * copies isEnabled and each tier's itemCount and ratePercent unchanged, and keeps the tiers in
 * order.
 */
package fr.ixvator.repositories.p2pbundlerepository.mappers

import fr.ixvator.p2pcore.models.ObmeNoTier
import fr.ixvator.p2pcore.models.BundleSellerDiscounts
import fr.ixvator.repositories.p2pbundlerepository.entities.BundleSellerDiscountsRequest
import fr.ixvator.repositories.p2pbundlerepository.entities.BundleSellerDiscountsResponse
import fr.ixvator.repositories.p2pbundlerepository.entities.TierRequest
import fr.ixvator.repositories.p2pbundlerepository.entities.TierResponse

internal fun BundleSellerDiscountsResponse.toBundleSellerDiscount(): BundleSellerDiscounts = BundleSellerDiscounts(
    isEnabled = isEnabled,
    tiers = tiers.map { it.toObmeNoTier() }
)

/**
 * The arguments are positional, so they must follow the order of the ObmeNoTier constructor
 * parameters.
 */
fun TierResponse.toObmeNoTier(): ObmeNoTier = ObmeNoTier(
    itemCount,
    ratePercent
)

/**
 * The request names its flag enabled, while the response uses isEnabled.
 */
internal fun BundleSellerDiscounts.toBundleSellerDiscountRequest(): BundleSellerDiscountsRequest = BundleSellerDiscountsRequest(
    enabled = isEnabled,
    tiers = tiers.map { it.toObmeNoTierRequest() }
)

/**
 * The arguments are positional, so they must match the order of the TierRequest constructor
 * parameters.
 */
fun ObmeNoTier.toObmeNoTierRequest(): TierRequest = TierRequest(
    itemCount,
    ratePercent
)
