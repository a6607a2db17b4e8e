/*
 * Holds a list of priced line items together with the total amount to pay.
 */
package fr.ixvator.features.selectpaymentmethodold.ui.v2.model

import fr.ixvator.core.Price
import fr.ixvator.features.selectpaymentmethodold.ui.methods.ewallet.model.PriceItem

internal data class PriceSummary(
    val priceItems: List<PriceItem>,
    val totalAmount: Price,
)
