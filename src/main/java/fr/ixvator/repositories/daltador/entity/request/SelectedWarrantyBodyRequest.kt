/*
 * Request body that carries an optional warranty entity under the selected_warranty key, null by
 * default.
 */
package fr.ixvator.repositories.daltador.entity.request

import fr.ixvator.repositories.daltador.entity.DaltaDorEntity
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class SelectedWarrantyBodyRequest(
  @SerialName("selected_warranty")
  public val selectedWarranty: DaltaDorEntity.WarrantyEntity? = null,
)
