/*
 * Holds optional boolean flags from serialized data, with three snake_case keys mapped onto
 * camelCase properties.
 */
package fr.ixvator.repositories.dashboardproadsrepository.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each flag defaults to null, so a key missing from the input gives null rather than false.
 */
@Serializable
data class OptionsResponse(
    val booster: Boolean? = null,
    @SerialName("continuous_top_ads")
    val continuousTopAds: Boolean? = null,
    val gallery: Boolean? = null,
    @SerialName("has_option")
    val hasOption: Boolean? = null,
    val highlight: Boolean? = null,
    val photosup: Boolean? = null,
    @SerialName("sub_toplist")
    val subToplist: Boolean? = null,
    val urgent: Boolean? = null,
)
