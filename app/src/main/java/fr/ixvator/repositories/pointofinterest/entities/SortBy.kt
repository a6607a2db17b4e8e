package fr.ixvator.repositories.pointofinterest.entities

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

/**
 * Sort order for points of interest
 */
@Serializable
enum class SortBy {

    /**
     * Sort by score
     */
    @SerialName("score")
    SCORE,

    /**
     * Sort by distance
     */
    @SerialName("distance")
    DISTANCE
}
