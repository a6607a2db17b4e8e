/*
 * Request body for confirming a transfer: an optional price, written under the amount key through
 * PriceSerializer, is null by default.
 */
package fr.ixvator.repositories.daltador.entity.request

import fr.ixvator.core.Price
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import serializers3.PriceSerializer

@Serializable
public data class ConfirmTransferRequest(
  @SerialName("amount")
  @Serializable(with = PriceSerializer::class)
  public val price: Price? = null,
)
