package fr.ixvator.core.search

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The location part of a search's filters: the places, the area, and whether shippable ads are included. */
@Serializable
data class LocationFilter(
    @SerialName("shippable") var includesShippableAds: Boolean = false,
    var locations: List<SearchLocation> = emptyList(),
    var area: Area = Area(),
)
