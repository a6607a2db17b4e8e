/*
 * Warranty subscription request body with a first name, a last name and an integer mileage, all
 * required and sent under snake_case keys.
 */
package fr.ixvator.repositories.daltador.entity.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class CreateWarrantySubscriptionRequest(
  @SerialName("first_name")
  public val firstname: String,
  @SerialName("last_name")
  public val lastname: String,
  @SerialName("mileage")
  public val mileage: Int,
)
