/*
 * Holds the property-type form values; every field is nullable and is handed unchanged to its
 * selector.
 */
package app.content

import fr.ixvator.usecases.garnotec.model.TemporalityModel
import app.property.PropertyType

data class PropertyTypeDetailsUiState(
  val propertyType: PropertyType?,
  val surface: String?,
  val roomCount: Int?,
  val temporalityModel: TemporalityModel?,
)
