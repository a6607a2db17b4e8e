/*
 * Use-case model of one extra income, with an optional Price amount and an optional type.
 */
package fr.ixvator.usecases.valtavo.model

import fr.ixvator.core.Price

data class AdditionalIncome(
    val amount: Price?,
    val type: AdditionalIncomeType?
)
