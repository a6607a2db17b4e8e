/*
 * Maps the nullable pricing response tree into AdOptionsPricing domain entities, with one
 * extension per nested type that calls the next level down. Required fields go through
 * requireNotNull, so a single missing value throws IllegalArgumentException and aborts the whole
 * mapping. Null list elements are dropped by mapNotNull. Package data is kept only while the
 * VisibilityFeaturePackageQuota flag is enabled.
 */
package fr.ixvator.repositories.adoptions.mapper

import fr.ixvator.config.entity.PremiumFeatureFlags
import fr.ixvator.domains.adoptions.pricing.entity.AdOptionsPricing
import fr.ixvator.repositories.adoptions.pricing.entity.response.AdOptionsPricingResponse

/**
 * pricingId and prices are mandatory, but promotions may stay null: a null promotions field maps
 * to null, not to an empty list.
 */
fun AdOptionsPricingResponse.toEntity(): AdOptionsPricing {
    return AdOptionsPricing(
        pricingId = requireNotNull(value = pricingId),
        prices = requireNotNull(value = prices).mapNotNull { it?.toEntity() },
        promotions = promotions?.mapNotNull { it?.toEntity() }
    )
}

fun AdOptionsPricingResponse.OptionsPricing.toEntity(): AdOptionsPricing.OptionsPricing =
    AdOptionsPricing.OptionsPricing(
        adId = adId,
        category = requireNotNull(value = category),
        options = requireNotNull(value = options).mapNotNull { it?.toEntity() },
        metadata = metadata?.toEntity()
    )

fun AdOptionsPricingResponse.OptionsPricing.Metadata.toEntity():
    AdOptionsPricing.OptionsPricing.Metadata = AdOptionsPricing.OptionsPricing.Metadata(
        nbMinPhotos = nbMinPhotos,
        nbMaxPhotos = nbMaxPhotos
    )

/**
 * All four price fields and isSelected are mandatory; isPromo defaults to false, while
 * isNotSelectable is passed through as received.
 */
fun AdOptionsPricingResponse.OptionsPricing.PricingDetail.toEntity():
    AdOptionsPricing.OptionsPricing.PricingDetail = AdOptionsPricing.OptionsPricing.PricingDetail(
    name = requireNotNull(value = name),
    priceTaxExcluded = requireNotNull(value = priceTaxExcluded),
    priceTaxIncluded = requireNotNull(value = priceTaxIncluded),
    recommendedPriceTaxExcluded = requireNotNull(value = recommendedPriceTaxExcluded),
    selected = requireNotNull(value = isSelected),
    recommendedPriceTaxIncluded = requireNotNull(value = recommendedPriceTaxIncluded),
    isNotSelectable = isNotSelectable,
    isPromo = isPromo ?: false,
    packages = if (PremiumFeatureFlags.VisibilityFeaturePackageQuota.isEnabled) {
        // Because the flag is read at mapping time, the same response can map differently
        // depending on the flag's current state.
        packages?.mapNotNull { it?.toEntity() }
    } else {
        // With the flag off, packages become null even when the response contains them.
        null
    }
)

/**
 * Null service entries are filtered out, but a null services list stays null.
 */
fun AdOptionsPricingResponse.Promo.toEntity(): AdOptionsPricing.Promo = AdOptionsPricing.Promo(
    discountPercentage = discountPercentage,
    startDate = startDatetime,
    endDate = endDatetime,
    adOptionsHits = services?.filterNotNull()
)

/**
 * remainingQuota is required, while an absent type leaves packageType null.
 */
fun AdOptionsPricingResponse.OptionsPricing.PricingDetail.Package.toEntity() =
    AdOptionsPricing.OptionsPricing.PricingDetail.Package(
        packageType = type?.toEntity(),
        remainingQuota = requireNotNull(value = remainingQuota)
    )

/**
 * The when expression must be exhaustive, so a new response package type will not compile until it
 * is mapped here.
 */
fun AdOptionsPricingResponse.OptionsPricing.PricingDetail.Package.PackageType.toEntity():
        AdOptionsPricing.OptionsPricing.PricingDetail.Package.PackageType = when (this) {
    AdOptionsPricingResponse.OptionsPricing.PricingDetail.Package.PackageType.EINSTEIGER ->
        AdOptionsPricing.OptionsPricing.PricingDetail.Package.PackageType.EINSTEIGER
    AdOptionsPricingResponse.OptionsPricing.PricingDetail.Package.PackageType.KOMFORT ->
        AdOptionsPricing.OptionsPricing.PricingDetail.Package.PackageType.KOMFORT
    AdOptionsPricingResponse.OptionsPricing.PricingDetail.Package.PackageType.PREMIUM ->
        AdOptionsPricing.OptionsPricing.PricingDetail.Package.PackageType.PREMIUM
    AdOptionsPricingResponse.OptionsPricing.PricingDetail.Package.PackageType.INDIVIDUAL ->
        AdOptionsPricing.OptionsPricing.PricingDetail.Package.PackageType.INDIVIDUAL
}
