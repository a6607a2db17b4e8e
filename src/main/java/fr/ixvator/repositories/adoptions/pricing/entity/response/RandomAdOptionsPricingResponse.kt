/*
 * Builds random AdOptionsPricingResponse values for tests in layers: one ad's pricing is built
 * first, then wrapped into a full response, and a shortcut variant lets a test supply only the
 * pricing details.
 */
package fr.ixvator.repositories.adoptions.pricing.entity.response

import fr.ixvator.libraries.adoptions.core.AdOptionId
import fr.ixvator.libraries.standardlibraryextensions.nextString
import kotlin.random.Random
import org.jetbrains.annotations.TestOnly

/**
 * By default the single pricing entry holds one detail for each AdOptionId entry, so every option
 * is priced once, and promotions are null.
 */
@TestOnly
fun Random.nextAdOptionsPricingResponse(
    pricingId: String? = Random.nextString(),
    prices: List<AdOptionsPricingResponse.OptionsPricing>? = listOf(
        Random.nextOptionsPricing(
            adId = Random.nextString(),
            category = Random.nextString(),
            options = AdOptionId.entries.map { nextPricingDetail(name = it) }
        )
    ),
    promotions: List<AdOptionsPricingResponse.Promo>? = null
): AdOptionsPricingResponse = AdOptionsPricingResponse(
    pricingId = pricingId,
    prices = prices,
    promotions = promotions
)

/**
 * Only the options list can be customised here; the ad id, category and metadata of the one
 * pricing entry stay random.
 */
@TestOnly
fun Random.nextAdOptionsPricingResponseWithOptions(
    options: List<AdOptionsPricingResponse.OptionsPricing.PricingDetail> = listOf(
        Random.nextPricingDetail()
    )
): AdOptionsPricingResponse = Random.nextAdOptionsPricingResponse(
    prices = listOf(
        Random.nextOptionsPricing(
            options = options
        )
    )
)

/**
 * Metadata defaults to two random ints, which may be negative or zero; any field can also be
 * passed as null.
 */
@TestOnly
fun Random.nextOptionsPricing(
    adId: String? = Random.nextString(),
    category: String? = Random.nextString(),
    options: List<AdOptionsPricingResponse.OptionsPricing.PricingDetail>? = emptyList(),
    metadata: AdOptionsPricingResponse.OptionsPricing.Metadata? = AdOptionsPricingResponse.OptionsPricing.Metadata(
        Random.nextInt(),
        Random.nextInt()
    )
): AdOptionsPricingResponse.OptionsPricing = AdOptionsPricingResponse.OptionsPricing(adId, category, options, metadata)
