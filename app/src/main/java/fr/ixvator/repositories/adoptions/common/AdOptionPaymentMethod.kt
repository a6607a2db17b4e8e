/*
 * Lists the payment methods an ad option can use, serialized as CARD or PAYPAL, plus an UNKNOWN
 * value.
 */
package fr.ixvator.repositories.adoptions.common

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class AdOptionPaymentMethod {
    @SerialName("CARD")
    CARD,

    @SerialName("PAYPAL")
    PAYPAL,

    UNKNOWN
}
