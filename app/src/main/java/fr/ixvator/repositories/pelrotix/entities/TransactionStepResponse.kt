/*
 * Lists the steps a transaction can report, decoded with kotlinx.serialization from lowercase
 * strings.
 */
package fr.ixvator.repositories.pelrotix.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class TransactionStepResponse {
    /**
     * Decoding matches these serial names, not the constant names, so changing a string changes
     * which input maps to each step.
     */
    @SerialName("started")
    TRANSACTION_STARTED,
    @SerialName("ongoing")
    TRANSACTION_ONGOING,
    @SerialName("received")
    TRANSACTION_RECEIVED,
    @SerialName("sent")
    TRANSACTION_SENT,
    @SerialName("done")
    TRANSACTION_DONE,
    @SerialName("cancelled")
    TRANSACTION_CANCELLED,
    @SerialName("blocked")
    TRANSACTION_BLOCKED,
    @SerialName("refunded")
    TRANSACTION_REFUNDED,
}
