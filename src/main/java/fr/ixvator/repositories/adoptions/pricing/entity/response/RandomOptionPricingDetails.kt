/*
 * Generates random pricing details and packages for tests; the default package list of a detail is
 * built with nextPackage, so each default detail carries exactly one package.
 */
package fr.ixvator.repositories.adoptions.pricing.entity.response

import fr.ixvator.core.Price
import fr.ixvator.core.nextPositivePrice
import fr.ixvator.libraries.adoptions.core.AdOptionId
import fr.ixvator.libraries.standardlibraryextensions.nextPositiveInt
import kotlin.random.Random
import org.jetbrains.annotations.TestOnly

/**
 * All four prices default to positive random Prices but accept null, and
 * recommendedPriceCentsTaxIncluded fills recommendedPriceTaxIncluded. isSelected and
 * isNotSelectable are drawn separately from the receiver, so both can be true at once, while
 * isPromo stays false unless passed. The default name is drawn with the default Random rather than
 * the receiver.
 */
fun Random.nextPricingDetail(
    name: AdOptionId = AdOptionId.values().random(),
    isPromo: Boolean = false,
    originalPriceTaxIncluded: Price? = Random.nextPositivePrice(),
    recommendedPriceCentsTaxIncluded: Price? = Random.nextPositivePrice(),
    originalPriceTaxExcluded: Price? = Random.nextPositivePrice(),
    recommendedPriceTaxExcluded: Price? = Random.nextPositivePrice(),
    isSelected: Boolean = nextBoolean(),
    isNotSelectable: Boolean = nextBoolean(),
    packages: List<AdOptionsPricingResponse.OptionsPricing.PricingDetail.Package> = listOf(
        Random.nextPackage()
    )
): AdOptionsPricingResponse.OptionsPricing.PricingDetail = AdOptionsPricingResponse.OptionsPricing.PricingDetail(
    name = name,
    originalPriceTaxExcluded = originalPriceTaxExcluded,
    originalPriceTaxIncluded = originalPriceTaxIncluded,
    recommendedPriceTaxExcluded = recommendedPriceTaxExcluded,
    recommendedPriceTaxIncluded = recommendedPriceCentsTaxIncluded,
    isSelected = isSelected,
    isNotSelectable = isNotSelectable,
    isPromo = isPromo,
    packages = packages
)

/**
 * The package type comes from the default Random over all PackageType values, and the quantity
 * comes from nextPositiveInt.
 */
@TestOnly
fun Random.nextPackage(): AdOptionsPricingResponse.OptionsPricing.PricingDetail.Package =
    AdOptionsPricingResponse.OptionsPricing.PricingDetail.Package(
        type = AdOptionsPricingResponse.OptionsPricing.PricingDetail.Package.PackageType.values().random(),
        quantity = Random.nextPositiveInt()
    )
