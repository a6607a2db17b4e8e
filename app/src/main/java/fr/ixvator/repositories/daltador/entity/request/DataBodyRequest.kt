/*
 * Request body that wraps a single required string under the data key.
 */
package fr.ixvator.repositories.daltador.entity.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class DataBodyRequest(
  @SerialName("data")
  public val `data`: String,
)
