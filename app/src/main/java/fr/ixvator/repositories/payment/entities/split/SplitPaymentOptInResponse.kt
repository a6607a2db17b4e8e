/*
 * Decodes JSON whose is_order_platform key, required but nullable, becomes isOptIn.
 */
package fr.ixvator.repositories.payment.entities.split

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SplitPaymentOptInResponse(
    @SerialName("is_order_platform")
    val isOptIn: Boolean?
)
