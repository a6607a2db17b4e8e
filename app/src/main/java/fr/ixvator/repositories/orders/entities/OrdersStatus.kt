/*
 * Decodes the "tab" field of an orders response into one of two statuses.
 */
package fr.ixvator.repositories.orders.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Status for Orders Repository.
 */
@Serializable
enum class OrdersStatus {
    /**
     * The JSON uses lowercase hyphenated names, so each constant needs its own name mapping.
     */
    @SerialName("in-progress")
    IN_PROGRESS,

    @SerialName("done")
    DONE
}
