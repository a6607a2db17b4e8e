/*
 * Lists payment type codes, each bound to its wire string by SerialName, with conversion handled
 * by EligiblePaymentTypeResponseSerializer.
 */
package fr.ixvator.repositories.payment.entities.split

import kotlinx.serialization.KeepGeneratedSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import payment.serializers.EligiblePaymentTypeResponseSerializer

/**
 * KeepGeneratedSerializer keeps the plugin-generated enum serializer reachable alongside the
 * custom one.
 */
@KeepGeneratedSerializer
@Serializable(with = EligiblePaymentTypeResponseSerializer::class)
enum class EligiblePaymentTypeResponse {

    @SerialName("CARD") CARD,
    @SerialName("CARD-PAYPLUG") CARD_PAYPLUG,
    @SerialName("CREDIT") CREDIT,
    @SerialName("E-WALLET") EWALLET,
    @SerialName("INSTALLMENTS3X") INSTALLMENTS_3X,
    @SerialName("INSTALLMENTS4X") INSTALLMENTS_4X,
    @SerialName("PAYPAL") PAYPAL,

    /**
     * UNKNOWN has no SerialName, so the generated serializer uses the constant's own name.
     */
    UNKNOWN,
}
