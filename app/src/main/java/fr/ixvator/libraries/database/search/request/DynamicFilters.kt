/*
 * Serializable filter set: enum filters map a key to its allowed string values, and range filters
 * map a key to two optional integer bounds; either map decodes to null when absent.
 */
package fr.ixvator.libraries.database.search.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DynamicFilters(
    @SerialName("enums")
    val enums: Map<String, List<String>>? = null,
    @SerialName("ranges")
    val ranges: Map<String, Range>? = null
) {
    @Serializable
    data class Range(
        @SerialName("first")
        val first: Int? = null,
        @SerialName("second")
        val second: Int? = null
    )
}
