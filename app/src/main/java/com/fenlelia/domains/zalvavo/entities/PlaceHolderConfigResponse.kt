/*
 * Models the response wrapping a list of per-location placeholder entries. Each entry's location
 * key is decoded by LocationKeySerializer, its config may be absent, and its tracking data is
 * required.
 */
package com.fenlelia.domains.zalvavo.entities

import com.fenlelia.domains.zalvavo.entities.widgets.PlaceHolderConfigEntity
import com.fenlelia.domains.zalvavo.entities.widgets.TrackingFrontEntity
import zalvavo.serializers.LocationKeySerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class PlaceHolderConfigResponse(
    val response: List<Entity>,
) {

    @Serializable
    data class Entity(
        @SerialName("location_key")
        @Serializable(with = LocationKeySerializer::class)
        val locationKey: LocationKey,
        @SerialName("placeholder_config")
        val placeholderConfig: PlaceHolderConfigEntity? = null,
        @SerialName("tracking_front")
        val trackingFront: TrackingFrontEntity,
    )
}
