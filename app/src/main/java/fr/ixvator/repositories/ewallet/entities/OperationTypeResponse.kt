/*
 * Enum of the type key's two values, debit and credit, each bound to its lowercase JSON string.
 */
package fr.ixvator.repositories.ewallet.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class OperationTypeResponse {
    @SerialName("debit")
    Debit,

    @SerialName("credit")
    Credit
}
