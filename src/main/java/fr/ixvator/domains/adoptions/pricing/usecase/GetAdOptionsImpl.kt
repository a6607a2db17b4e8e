/*
 * Fetches ad-option pricing from the repository and maps it into domain ad options. Only the first
 * pricing entry is used: its options become AdOption values and its metadata gives photo limits.
 * The first promotion is passed to each option for its promo dates. A separate banner is built
 * from the first promotion that has a discount. The injected isUserPart flag decides whether
 * tax-included or tax-excluded prices drive availability.
 */
package fr.ixvator.domains.adoptions.pricing.usecase

import fr.ixvator.core.TaxMode
import fr.ixvator.core.isGreaterThanZero
import fr.ixvator.coreinjection.qualifier.UserIsPart
import fr.ixvator.domains.adoptions.pricing.entity.AdOption
import fr.ixvator.domains.adoptions.pricing.entity.AdOptions
import fr.ixvator.domains.adoptions.pricing.entity.AdOptionsPricing.OptionsPricing
import fr.ixvator.domains.adoptions.pricing.entity.AdOptionsPricing.Promo
import fr.ixvator.domains.adoptions.pricing.entity.GetAdOptionsRequest
import fr.ixvator.domains.adoptions.pricing.entity.PriceVariation
import fr.ixvator.domains.adoptions.pricing.entity.PromoBanner
import fr.ixvator.domains.adoptions.pricing.entity.PromoState
import fr.ixvator.domains.adoptions.pricing.entity.UploadablePhotoLimits
import fr.ixvator.domains.adoptions.pricing.repository.AdOptionsPricingRepository
import javax.inject.Inject

internal class GetAdOptionsImpl @Inject constructor(
    private val repository: AdOptionsPricingRepository,
    @UserIsPart private val isUserPart: Boolean
) : GetAdOptions {

    override suspend fun invoke(request: GetAdOptionsRequest): AdOptions {
        // Call the repository
        val adOptionsPricing = repository.getAdsOptionsPricing(request)

        // Only the first promotion is matched against options; it is null if the list is null,
        // empty or starts with null.
        val promo = adOptionsPricing.promotions?.firstOrNull()

        // If there is no first pricing or it has no options, requireNotNull below throws
        // IllegalArgumentException.
        val pricingOptions = adOptionsPricing.prices.firstOrNull()

        // The options of the first pricing are required
        val pricingDetails = requireNotNull(pricingOptions?.options)

        // Get the AdOptions one by one
        val adOptions = pricingDetails.map { pricingDetail ->
            pricingDetail.toAdOptions(promo)
        }
        // Null when promotions is null, and also when no promotion carries a discount.
        val potentialBanner = adOptionsPricing.promotions?.toPromoBanner()
        return AdOptions(
            pricingId = adOptionsPricing.pricingId,
            adOptions = adOptions,
            promoBanner = potentialBanner,
            uploadablePhotoLimits = pricingOptions?.metadata?.toUploadablePhotoLimits(),
        )
    }

    /**
     * Returns limits only when both photo counts are present; a null receiver or either missing
     * count gives null.
     */
    private fun OptionsPricing.Metadata?.toUploadablePhotoLimits(): UploadablePhotoLimits? {
        val nbMaxPhotos = this?.nbMaxPhotos
        val nbMinPhotos = this?.nbMinPhotos

        return if (nbMaxPhotos == null || nbMinPhotos == null) {
            null
        } else {
            UploadablePhotoLimits(
                minPhotos = nbMinPhotos,
                maxPhotos = nbMaxPhotos
            )
        }
    }

    /**
     * Transform an [OptionsPricing.PricingDetail] into a [AdOption].
     */
    private fun OptionsPricing.PricingDetail.toAdOptions(promo: Promo?): AdOption {
        // Each of these fields is mandatory; a null one throws IllegalArgumentException and fails
        // the whole request.
        val id = requireNotNull(name)
        val recommendedPriceTaxIncluded = requireNotNull(recommendedPriceTaxIncluded)
        val recommendedPriceTaxExcluded = requireNotNull(recommendedPriceTaxExcluded)
        val priceTaxIncluded = requireNotNull(priceTaxIncluded)
        val priceTaxExcluded = requireNotNull(priceTaxExcluded)
        val priceVariationTaxIncluded = PriceVariation(
            originalPrice = priceTaxIncluded,
            recommendedPrice = recommendedPriceTaxIncluded,
        )

        val priceVariationTaxExcluded = PriceVariation(
            originalPrice = priceTaxExcluded,
            recommendedPrice = recommendedPriceTaxExcluded,
        )
        val selectedByDefault = isSelected
        val notSelectable = requireNotNull(isNotSelectable)
        val isPromoted = isPromo

        // When isUserPart is true prices are tax-included, otherwise tax-excluded; this also picks
        // the variation that decides availability below.
        val taxMode = if (isUserPart) {
            TaxMode.INCLUDED_TAX
        } else {
            TaxMode.EXCLUDED_TAX
        }

        // Compare the recommended price with the original price to check if an ABTest is running.
        val promoState = if (priceVariationTaxIncluded.recommendedPrice < priceVariationTaxIncluded.originalPrice) {
            // A discount is detected on tax-included prices only, e.g. recommended 8 below
            // original 10. Promo dates apply only if the promo's services contain this option's
            // name; isPromo then chooses Promo over ABTest.
            val promoFiltered = promo?.takeIf { it.services?.contains(id) == true }
            if (isPromoted) {
                PromoState.Promo(
                    startDate = promoFiltered?.startDatetime,
                    endDate = promoFiltered?.endDatetime
                )
            } else {
                PromoState.ABTest(
                    startDate = promoFiltered?.startDatetime,
                    endDate = promoFiltered?.endDatetime
                )
            }
        } else {
            PromoState.NoPromo
        }

        val priceVariation = when (taxMode) {
            TaxMode.INCLUDED_TAX -> priceVariationTaxIncluded
            TaxMode.EXCLUDED_TAX -> priceVariationTaxExcluded
        }

        // isAvailable needs a positive recommended price in the chosen tax mode and a selectable
        // option, so a recommended price of 0 makes it unavailable. Only the first package is
        // kept.
        return AdOption(
            label = id,
            taxMode = taxMode,
            priceVariationTaxIncluded = priceVariationTaxIncluded,
            priceVariationTaxExcluded = priceVariationTaxExcluded,
            promoState = promoState,
            selectedByDefault = selectedByDefault && notSelectable,
            isAvailable = priceVariation.recommendedPrice.isGreaterThanZero() && !notSelectable,
            packages = packages?.firstOrNull()
        )

    }

    private fun List<Promo?>.toPromoBanner(): PromoBanner? {
        // Takes the first promotion in order with a discount percentage; null entries are passed
        // over by the safe call.
        val promoWithDiscount = firstOrNull { promo ->
            // Only a promo with a discount can be displayed in the banner
            promo?.discountPercentage != null
        } ?: return null

        // The !! holds because the search above only accepts a promo with a non-null discount.
        return PromoBanner(
            discountPercentage = promoWithDiscount.discountPercentage!!,
            startDate = promoWithDiscount.startDatetime,
            endDate = promoWithDiscount.endDatetime,
        )
    }
}
