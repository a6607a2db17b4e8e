/*
 * Pairs a price with an installment option in one value.
 */
package app.payment.split

import ad.metadata.InstallmentOption
import fr.ixvator.core.Price

internal data class ShowDetail(
    val amount: Price,
    val installments: InstallmentOption,
)
