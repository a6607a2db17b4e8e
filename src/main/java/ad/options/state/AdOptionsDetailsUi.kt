/*
 * Option lines with their totals; only the total without taxes may be null.
 */
package ad.options.state

import fr.ixvator.core.Price

internal data class AdOptionsDetailsUi(
    val optionsLines: List<AdOptionsLabelUi>,
    val totalWithoutTaxes: Price?,
    val totalWithTaxes: Price,
)
