/*
 * Converts a pricing response into the AdOptionsPricing model, building one OptionsPricing per ad
 * entry and one PricingDetail per option. Required fields go through requireNotNull, so any
 * missing one throws IllegalArgumentException and fails the whole conversion, while null list
 * entries are skipped.
 */
package adoption

import app.ui.support.AdOptionsMapper
import fr.ixvator.repositories.adoptions.pricing.v2.entity.response.AdOptionsPricingResponse
import ad.options.models.AdOptionsPricing
import ad.options.models.OptionsPricing
import ad.options.models.PhotoCountMetadata
import ad.options.models.PricingDetail

object AdOptionsPricingMapper {
    fun toAdOptionsPricing(response: AdOptionsPricingResponse): AdOptionsPricing {
        // Checked before any entry is mapped.
        val pricingId = requireNotNull(response.pricingId)
        val prices = requireNotNull(response.prices)
        // Null entries in prices or in an options list are skipped by mapNotNull, while a null
        // category or options throws.
        return AdOptionsPricing(
            pricingId = pricingId,
            prices = prices.mapNotNull { pricing ->
                pricing?.let { pricing ->
                    OptionsPricing(
                        adId = pricing.adId,
                        category = requireNotNull(pricing.category),
                        options = requireNotNull(pricing.options).mapNotNull { pricingDetails ->
                            pricingDetails?.let {
                                // Only isNotSelectable and isPromo may be missing, isPromo then
                                // defaulting to false; a null name, or a name that toAdOptionsId
                                // maps to null, throws.
                                PricingDetail(
                                    adOptionsId = requireNotNull(
                                        it.name?.let { name ->
                                            AdOptionsMapper.toAdOptionsId(name)
                                        }
                                    ),
                                    priceTaxExcluded = requireNotNull(it.priceTaxExcluded),
                                    priceTaxIncluded = requireNotNull(it.priceTaxIncluded),
                                    recommendedPriceTaxExcluded = requireNotNull(it.recommendedPriceTaxExcluded),
                                    isSelected = requireNotNull(it.isSelected),
                                    recommendedPriceTaxIncluded = requireNotNull(it.recommendedPriceTaxIncluded),
                                    isNotSelectable = it.isNotSelectable,
                                    isPromo = it.isPromo ?: false
                                )
                            }
                        },
                        metadata = pricing.metadata?.let {
                            // Absent metadata stays null; photo bounds are copied unchecked.
                            PhotoCountMetadata(
                                nbMinPhotoCount = it.nbMinPhotos,
                                nbMaxPhotoCount = it.nbMaxPhotos
                            )
                        }
                    )
                }
            }
        )
    }
}
