/*
 * Carries the total count decoded from the required JSON key "Total".
 */
package fr.ixvator.repositories.dashboardproadsrepository.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Facets(
    @SerialName("Total")
    val total: Int,
)
