package fr.ixvator.repositories.ewallet.entities

import fr.ixvator.core.Price
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import serializers3.PriceSerializer

/**
 * The e-wallet balance as the API gives it; either amount may be missing.
 */
@Serializable
data class EWalletBalanceResponse(
    @SerialName("available") @Serializable(with = PriceSerializer::class) val amount: Price? = null,
    @SerialName("incoming") @Serializable(with = PriceSerializer::class) val incoming: Price? = null,
)
