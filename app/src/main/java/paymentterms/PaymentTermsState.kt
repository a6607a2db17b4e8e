/*
 * Payment terms screen state; installments and price stay null until loaded.
 */
package paymentterms

import ad.metadata.InstallmentOption
import fr.ixvator.core.Price

data class PaymentTermsState(
    val showPaymentTerms: Boolean,
    val installments: InstallmentOption?,
    val adPrice: Price?,
)
