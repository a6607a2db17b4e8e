/*
 * Prices one option with and without tax, alongside recommended prices, plus selection, promotion
 * and optional not-selectable flags.
 */
package ad.options.models

import fr.ixvator.core.Price
import fr.ixvator.libraries.adoptions.core.AdOptionsId

data class PricingDetail(
    val name: AdOptionsId,
    val priceTaxExcluded: Price,
    val priceTaxIncluded: Price,
    val recommendedPriceTaxExcluded: Price,
    val isSelected: Boolean,
    val recommendedPriceTaxIncluded: Price,
    val isNotSelectable: Boolean?,
    val isPromo: Boolean
)
