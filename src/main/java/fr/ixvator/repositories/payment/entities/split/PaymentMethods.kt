/*
 * Groups the per-method requests sent under "payment_methods"; every field is nullable and
 * defaults to null, so a caller fills only the methods it uses.
 */
package fr.ixvator.repositories.payment.entities.split

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * JSON keys differ from property names, for example cardPayplug maps to "card_payplug".
 */
@Serializable
data class PaymentMethods(
    @SerialName("card")
    val card: PayCardRequest? = null,
    @SerialName("ewallet")
    val eWallet: PayEWalletRequest? = null,
    @SerialName("credit")
    val credit: PayWithCreditRequest? = null,
    @SerialName("paypal")
    val payPal: PayWithPayPalRequest? = null,
    @SerialName("installments")
    val installments: PayWithInstallmentsRequest? = null,
    @SerialName("card_payplug")
    val cardPayplug: PayWithPayPlugCardRequest? = null
)
