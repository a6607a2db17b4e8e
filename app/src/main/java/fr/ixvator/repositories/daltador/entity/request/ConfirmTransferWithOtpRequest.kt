/*
 * Transfer confirmation body that pairs an optional price, serialized by PriceSerializer under
 * amount, with a required OTP object under double_authentication.
 */
package fr.ixvator.repositories.daltador.entity.request

import fr.ixvator.core.Price
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import serializers3.PriceSerializer

@Serializable
public data class ConfirmTransferWithOtpRequest(
  @SerialName("amount")
  @Serializable(with = PriceSerializer::class)
  public val price: Price? = null,
  @SerialName("double_authentication")
  public val otp: VehicleTransferOtp,
)
