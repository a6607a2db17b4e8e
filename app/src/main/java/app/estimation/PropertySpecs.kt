/*
 * Immutable description of a property: a type code, room count, surface and location fields.
 */
package app.estimation

import androidx.compose.runtime.Immutable

@Immutable
data class PropertySpecs(
    val propertyType: Int,
    val roomCount: Int,
    val surface: Int,
    val address: String,
    val zipCode: String,
    val city: String,
)
