/*
 * Carries a tracking path and page name; each key may be absent, leaving null.
 */
package fr.ixvator.repositories.landingpage.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LandingTrackingEntity(
    @SerialName("path")
    val path: String? = null,
    @SerialName("page_name")
    val pageName: String? = null,
)
