/*
 * Groups price lines with their total and an optional e-wallet deduction.
 */
package fr.ixvator.features.selectpaymentmethod.split.model

import fr.ixvator.core.Price

data class PriceSummary(
    val priceItems: List<PriceItem>,
    val totalAmount: Price,
    val eWalletDeduction: EWalletDeduction? = null
)
