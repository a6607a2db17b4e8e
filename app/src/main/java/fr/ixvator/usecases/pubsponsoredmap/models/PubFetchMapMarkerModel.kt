package fr.ixvator.usecases.pubsponsoredmap.models

import kotlin.Pair

/**
 * A sponsored map marker: its position as a latitude/longitude pair, title, content and link.
 */
data class PubFetchMapMarkerModel(
    val latLng: Pair<Double, Double>,
    val title: String,
    val content: MapMarkerContent,
    val url: String
)
