/*
 * Holds a payment id and the follow-up actions a payment response may carry, one per method;
 * PayPal and installments share RedirectAction, and null defaults let missing keys decode.
 */
package fr.ixvator.repositories.payment.entities.split

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class AdditionalActionsResponse(
    @SerialName("payment_id") val paymentId: String? = null,
    @SerialName("card_threeds2") val cardThreeDsTwoAction: ThreeDsTwoActionResponse? = null,
    @SerialName("paypal_redirect") val payPalRedirectAction: RedirectAction? = null,
    @SerialName("installments_redirect") val installmentsRedirectAction: RedirectAction? = null,
    @SerialName("card_payplug_3ds") val payplugCardRedirectHtmlAction: RedirectHtmlAction? = null
)
