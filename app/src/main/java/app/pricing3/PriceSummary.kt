/*
 * Groups the lines of a price breakdown with a total amount and an e-wallet deduction, which may
 * be null.
 */
package app.pricing3

import fr.ixvator.core.Price
import fr.ixvator.features.selectpaymentmethod.split.model.EWalletDeduction

data class PriceSummary(
   val priceItems: ArrayList<PriceItem>,
   val totalAmount: Price,
   val eWalletDeduction: EWalletDeduction?
)
