/*
 * Holds the optional heading and the list of equipment labels shown in the equipment section.
 */
package adview.equipments

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

data class AdViewEquipmentsState(
    val title: String = "",
    val equipments: ImmutableList<String> = emptyList<String>().toImmutableList()
)
