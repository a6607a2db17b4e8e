/*
 * Request body that nests the chosen methods under "payment_methods"; this field has no default
 * and cannot be null.
 */
package fr.ixvator.repositories.payment.entities.split

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PayWithSplitRequest(
    @SerialName("payment_methods")
    val paymentMethods: PaymentMethods
)
