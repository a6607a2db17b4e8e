/*
 * Pairs a text description with a Price amount as one immutable value.
 */
package fr.ixvator.features.selectpaymentmethodold.ui.methods.ewallet.model

import fr.ixvator.core.Price

internal data class PriceItem(
    val description: String,
    val amount: Price
)
