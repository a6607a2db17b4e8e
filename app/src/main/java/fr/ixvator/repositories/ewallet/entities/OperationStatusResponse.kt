/*
 * Enum of an operation's status, each constant bound to its JSON string by SerialName.
 */
package fr.ixvator.repositories.ewallet.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class OperationStatusResponse {
    @SerialName("in_progress")
    InProgress,

    @SerialName("success")
    Success,

    @SerialName("failed")
    Failed,

    @SerialName("cancel")
    Cancel,

    /**
     * The wire string refunded maps to Refund, and cancel maps to Cancel.
     */
    @SerialName("refunded")
    Refund
}
