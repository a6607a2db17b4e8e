package fr.ixvator.core.search

import kotlinx.serialization.Serializable

/** The circle a search is limited to: its centre, its radius in metres (0: none) and its label. */
@Serializable
data class Area(
    val lat: Double = 0.0,
    val lng: Double = 0.0,
    val radius: Int = 0,
    val label: String? = null,
)
