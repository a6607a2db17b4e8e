/*
 * An AbstractMarker subtype holding the SplitPaymentOrder it refers to.
 */
package app.offers

import fr.ixvator.libraries.paymentcore.model.SplitPaymentOrder

public data class CreditPayment(
    val order: SplitPaymentOrder,
) : AbstractMarker()
