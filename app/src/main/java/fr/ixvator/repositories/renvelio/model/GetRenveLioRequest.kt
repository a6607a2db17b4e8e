/*
 * Request body that asks for ads by their ids, with an optional sort field and direction
 * serialized under snake_case keys.
 */
package fr.ixvator.repositories.renvelio.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class GetRenveLioRequest(
    val ids: Collection<Long>,
    @SerialName(value = "sort_by") val sortBy: SortBy? = null,
    @SerialName(value = "sort_order") val sortOrder: SortOrder? = null
) {
    /**
     * Each constant is written as its SerialName, so PRICE is sent as "price".
     */
    @Serializable
    public enum class SortBy {
        @SerialName(value = "time") TIME,
        @SerialName(value = "price") PRICE
    }

    /**
     * ASCENDANT is sent as "asc" and DESCENDANT as "desc".
     */
    @Serializable
    public enum class SortOrder {
        @SerialName(value = "asc") ASCENDANT,
        @SerialName(value = "desc") DESCENDANT
    }
}
