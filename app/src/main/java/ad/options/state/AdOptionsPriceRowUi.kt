/*
 * One option row on a card, carrying selection and enabled flags, the price to show, a label and a
 * list of string ids.
 */
package ad.options.state

import fr.ixvator.libraries.adoptions.core.AdOptionsId
import fr.ixvator.common.android.TextResource

internal data class AdOptionsPriceRowUi(
    val adOptionId: AdOptionsId,
    val isSelected: Boolean,
    val isEnabled: Boolean,
    val priceFormat: PriceUi,
    val label: TextResource,
    val listIds: List<String>,
)
