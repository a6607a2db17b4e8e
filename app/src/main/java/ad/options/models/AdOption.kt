/*
 * Holds one ad option with both price variants and its subscription and selection state.
 */
package ad.options.models

import fr.ixvator.core.TaxMode
import fr.ixvator.libraries.adoptions.core.AdOptionsId

data class AdOption(
    val adOptionId: AdOptionsId,
    val taxMode: TaxMode,
    val priceWithTaxes: PriceVariation,
    val priceWithoutTaxes: PriceVariation,
    val isSubscribed: Boolean,
    val isSubscribable: Boolean,
    val isSelected: Boolean
) {
    /**
     * INCLUDED_TAX yields priceWithTaxes; EXCLUDED_TAX yields priceWithoutTaxes.
     */
    val priceForTaxMode: PriceVariation
        get() = when (taxMode) {
            TaxMode.INCLUDED_TAX -> priceWithTaxes
            TaxMode.EXCLUDED_TAX -> priceWithoutTaxes
        }
}
