/*
 * Models a kotlinx.serialization response listing active placeholders, each pairing a location key
 * decoded by LocationKeySerializer with optional ad category ids.
 */
package com.fenlelia.domains.zalvavo.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import zalvavo.serializers.LocationKeySerializer

@Serializable
data class ActivePlaceHolderResponse(
    @SerialName("active_placeholders")
    val activePlaceHolders: List<ActivePlaceHolder>? = emptyList(),
) {

    @Serializable
    data class ActivePlaceHolder(
        @SerialName("location_key")
        @Serializable(with = LocationKeySerializer::class)
        val locationKey: LocationKey,
        @SerialName("ad_categories")
        val adCategories: List<Int>? = null,
    )
}
