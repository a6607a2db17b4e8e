/*
 * Optional string list under JSON key "continuous_top_ads"; decodes to null when absent.
 */
package fr.ixvator.repositories.dashboardads.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class IneligibleOptions(
    @SerialName("continuous_top_ads") val quaveZaOption: List<String>? = null,
)
