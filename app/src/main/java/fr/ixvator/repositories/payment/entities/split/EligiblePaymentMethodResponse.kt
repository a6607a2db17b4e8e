/*
 * Decodes one eligible payment method: the "price" key into amount through PriceSerializer and the
 * "code" key into type, both nullable.
 */
package fr.ixvator.repositories.payment.entities.split

import fr.ixvator.core.Price
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import serializers3.PriceSerializer

@Serializable
internal data class EligiblePaymentMethodResponse(
    @SerialName("price") @Serializable(with = PriceSerializer::class) val amount: Price?,
    @SerialName("code") val type: EligiblePaymentTypeResponse?,
)
