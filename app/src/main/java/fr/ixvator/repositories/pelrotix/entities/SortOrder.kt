package fr.ixvator.repositories.pelrotix.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The order by which the result should be sorted.
 */
@Serializable
enum class SortOrder {
    /**
     * The serial name, not the constant name, is what appears in encoded requests.
     */
    @SerialName("asc")
    ASCENDANT,

    @SerialName("desc")
    DESCENDANT
}
