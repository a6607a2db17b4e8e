package fr.ixvator.domains.adoptions.pricing.entity

import fr.ixvator.core.TaxMode
import fr.ixvator.libraries.adoptions.core.AdOptionId

/**
 * AdOption domain entity
 *
 * @property adOptionId The `id` of the option.
 * @property taxMode mode of tax indicating which price type [PriceVariation] should be used.
 * @property priceWithTaxes Option price for included tax ad.
 * @property priceWithoutTaxes Option price for excluded tax ad.
 * @property promoState the promo state, see [PromoState]
 * @property isSubscribed to know if the option has been already subscribed.
 * @property isSubscribable to know if the option can still be purchased.
 * @property pack specific fields about packages-options.
 */
data class AdOption(
    val adOptionId: AdOptionId,
    val taxMode: TaxMode,
    val priceWithTaxes: PriceVariation,
    val priceWithoutTaxes: PriceVariation,
    val promoState: PromoState,
    val isSubscribed: Boolean,
    val isSubscribable: Boolean,
    val pack: AdOptionsPricing.OptionsPricing.PricingDetail.Package?
) {

    /**
     * Which of the two stored prices applies depends on taxMode alone. The other price is still
     * kept on the option.
     */
    val price: PriceVariation
        get() {
            // The when is exhaustive over TaxMode with no else branch, so adding a tax mode fails
            // compilation here until it is mapped.
            return when (taxMode) {
                TaxMode.INCLUDED_TAX -> priceWithTaxes
                TaxMode.EXCLUDED_TAX -> priceWithoutTaxes
            }
        }

    /**
     * Alias to simplify the readability.
     */
    fun isPromotional() = promoState is PromoState.Promo

    /**
     * Alias to simplify the readability.
     */
    fun isRunningABTest() = promoState is PromoState.ABTest
}
