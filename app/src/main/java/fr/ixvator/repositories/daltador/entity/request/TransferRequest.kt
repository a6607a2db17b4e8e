/*
 * Serializable request body with an optional price, encoded by PriceSerializer and null when
 * absent.
 */
package fr.ixvator.repositories.daltador.entity.request

import fr.ixvator.core.Price
import kotlinx.serialization.Serializable
import serializers3.PriceSerializer

@Serializable
internal data class TransferRequest(
    @Serializable(with = PriceSerializer::class)
    val price: Price? = null,
)
