/*
 * Holds the geographic part of a search location: an optional center with radius and default
 * radius, and a bounding box written under "bbox" through BoundingBoxSerializer. Every field may
 * be absent.
 */
package fr.ixvator.core.search

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import search.serialization.BoundingBoxSerializer

@Serializable
data class SearchLocationArea(
    @SerialName("lat")
    val latitude: Double? = null,
    @SerialName("lng")
    val longitude: Double? = null,
    val radius: Int? = null,
    @SerialName("default_radius")
    val defaultRadius: Int? = null,
    @Serializable(with = BoundingBoxSerializer::class)
    @SerialName("bbox")
    val boundingBox: BoundingBox? = null
)
