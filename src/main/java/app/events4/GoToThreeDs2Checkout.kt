/*
 * UI event that starts a 3-D Secure 2 checkout for one ad kind.
 */
package app.events4

import app.offers.AdKind
import fr.ixvator.libraries.paymentcore.model.PaymentPay

data class GoToThreeDs2Checkout(
    val threeDsTwoCheckout: PaymentPay.ThreeDsTwoCheckout,
    val vertical: AdKind
) : UiEventMarker
