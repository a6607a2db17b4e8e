/*
 * Request body holding one nullable Price amount, serialized under the key "amount" by
 * PriceSerializer.
 */
package fr.ixvator.repositories.payment.entities.split

import fr.ixvator.core.Price
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import serializers3.PriceSerializer

@Serializable
data class PayEWalletRequest(
    @SerialName("amount") @Serializable(with = PriceSerializer::class) val amount: Price?
)
