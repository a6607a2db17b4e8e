/*
 * An AbstractMarker subtype holding the SplitPaymentTransactionData it was built with.
 */
package app.offers

import fr.ixvator.libraries.paymentcore.model.SplitPaymentTransactionData

public data class SelectPaymentMethodForSplit(
    val transactionData: SplitPaymentTransactionData,
) : AbstractMarker()
