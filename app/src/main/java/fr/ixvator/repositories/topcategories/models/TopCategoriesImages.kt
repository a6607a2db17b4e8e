/*
 * Decoded by kotlinx.serialization, mapping the three JSON thumbnail keys to density-specific URL
 * fields.
 */
package fr.ixvator.repositories.topcategories.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each URL defaults to null, so a missing key still decodes.
 */
@Serializable
data class TopCategoriesImages(
    @SerialName("thumb_url_hdpi")
    val hdpiUrl: String? = null,
    @SerialName("thumb_url_xhdpi")
    val xhdpiUrl: String? = null,
    @SerialName("thumb_url_xxhdpi")
    val xxhdpiUrl: String? = null,
)
