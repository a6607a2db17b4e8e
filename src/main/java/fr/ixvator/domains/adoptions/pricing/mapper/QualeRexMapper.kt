/*
 * Two overloads build a RemoteAd, one from ad-life arguments and one from an AdSummary. Each pairs
 * the ad data with the caller's list of already subscribed option ids.
 */
package fr.ixvator.domains.adoptions.pricing.mapper

import fr.ixvator.core.Price
import fr.ixvator.domains.adoptions.pricing.entity.AdImageDomain
import fr.ixvator.domains.adoptions.pricing.entity.AdOptionsPricingUseCaseArgs
import fr.ixvator.domains.adoptions.pricing.entity.RemoteAd
import fr.ixvator.domains.adoptions.summary.entity.AdSummary
import fr.ixvator.libraries.adoptions.core.AdOptionId

/**
 * requireNotNull throws IllegalArgumentException if any of title, adType, rootCategoryId,
 * subCategoryName or subCategoryId is null. Callers must therefore pass complete ad details. Price
 * and photos are passed through even when null.
 */
fun toRemoteAd(
    adLifeArgs: AdOptionsPricingUseCaseArgs.AdLifeArgs,
    subscribedOptions: List<AdOptionId>
): RemoteAd {
    return RemoteAd(
        listId = adLifeArgs.classifiedData.adId.toString(),
        expirationDate = adLifeArgs.adDetails.expirationDate,
        subscribedOptions = subscribedOptions,
        title = requireNotNull(adLifeArgs.adDetails.title),
        price = adLifeArgs.adDetails.price,
        adType = requireNotNull(adLifeArgs.adDetails.adType),
        rootCategoryId = requireNotNull(adLifeArgs.adDetails.rootCategoryId),
        subCategoryName = requireNotNull(adLifeArgs.adDetails.subCategoryName),
        subCategoryId = requireNotNull(adLifeArgs.adDetails.subCategoryId),
        adImages = adLifeArgs.adDetails.photos,
        isDonation = adLifeArgs.adDetails.isDonation,
    )
}

/**
 * This overload has no null checks. A missing priceCents stays a null price instead of becoming a
 * Price. Each image is wrapped in its own AdImageDomain.
 */
fun toRemoteAd(
    adSummary: AdSummary,
    subscribedOptions: List<AdOptionId>
): RemoteAd {
    // categoryId fills both rootCategoryId and subCategoryId, so the two fields are equal for ads
    // built from a summary.
    return RemoteAd(
        listId = adSummary.listId.toString(),
        expirationDate = adSummary.expirationDate,
        subscribedOptions = subscribedOptions,
        title = adSummary.subject,
        price = adSummary.priceCents?.let { Price(it) },
        adType = adSummary.adType,
        rootCategoryId = adSummary.categoryId,
        subCategoryName = adSummary.categoryName,
        subCategoryId = adSummary.categoryId,
        adImages = adSummary.images.map { AdImageDomain(it) },
        isDonation = adSummary.isDonation,
    )
}
