/*
 * Pairs an optional amount with an optional income type; either may be null.
 */
package tenant.rental

import fr.ixvator.core.Price

data class AdditionalIncome2(val amount: Price?, val type: AdditionalIncomeType2?) {
    override fun toString(): String = "AdditionalIncome(amount=$amount, type=$type)"
}
