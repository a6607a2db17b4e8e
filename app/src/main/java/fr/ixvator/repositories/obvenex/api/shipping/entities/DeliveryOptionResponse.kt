/*
 * One delivery option decoded from JSON: name and checked are required, so a missing key fails
 * decoding, while the price limit in cents and the weight limits in grams default to null.
 */
package fr.ixvator.repositories.obvenex.api.shipping.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class DeliveryOptionResponse(
  @SerialName("name")
  public val name: String,
  @SerialName("checked")
  public val checked: Boolean,
  @SerialName("max_price")
  public val maxPriceInCents: Long? = null,
  @SerialName("max_weight")
  public val maxWeightInGrams: Long? = null,
  @SerialName("min_weight")
  public val minWeightInGrams: Long? = null,
  @SerialName("hide_if_outside_weight_range")
  public val hideIfOutsideWeightRange: Boolean? = null,
)
