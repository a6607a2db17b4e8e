/*
 * Status of a cash purchase price as read from JSON.
 */
package fr.ixvator.repositories.synozo.internal.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal enum class CashPurchasePriceStatus {
    @SerialName("done")
    DONE,

    @SerialName("in_process")
    IN_PROGRESS,

    NONE
}
