/*
 * Refund request body carrying a postal address: the second address line is optional and null by
 * default, and the other three fields are required.
 */
package fr.ixvator.repositories.daltador.entity.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class CreateRefundRequest(
  @SerialName("address_line1")
  public val addressLine1: String,
  @SerialName("address_line2")
  public val addressLine2: String? = null,
  @SerialName("city")
  public val city: String,
  @SerialName("postal_code")
  public val postalCode: String,
)
