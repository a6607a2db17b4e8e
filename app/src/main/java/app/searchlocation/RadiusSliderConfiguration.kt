/*
 * Radius slider settings: the allowed radii in meters and a default radius, empty and zero unless
 * given.
 */
package app.searchlocation

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

data class RadiusSliderConfiguration(
    val radiusListInMeters: ImmutableList<Int> = persistentListOf(),
    val defaultRadiusMeters: Int = 0
)
