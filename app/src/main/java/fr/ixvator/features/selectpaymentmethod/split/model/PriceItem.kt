/*
 * Holds one price line: a description and its amount.
 */
package fr.ixvator.features.selectpaymentmethod.split.model

import fr.ixvator.core.Price

data class PriceItem(
    val description: String,
    val amount: Price
)
