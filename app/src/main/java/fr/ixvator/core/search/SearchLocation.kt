package fr.ixvator.core.search

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Entity representing a location used in a search.
 */
@Serializable
data class SearchLocation(
    @SerialName("locationType")
    val type: String? = null,
    val label: String? = null,
    val city: String? = null,
    val zipcode: String? = null,
    val zipcodes: List<String>? = null,
    @SerialName("department_id")
    val departmentId: String? = null,
    @SerialName("region_id")
    val regionId: String? = null,
    val area: SearchLocationArea? = null,
    val place: String? = null,
    val id: String? = null
)
