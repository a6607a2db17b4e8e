/*
 * Enum of the action key's values, each bound to its snake_case wire string by SerialName.
 */
package fr.ixvator.repositories.ewallet.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class OperationActionResponse {
    @SerialName("transfer")
    Transfer,
    /**
     * The wire string withdraw maps to WithDraw.
     */
    @SerialName("withdraw")
    WithDraw,
    @SerialName("commercial_gesture")
    CommercialGesture,
    @SerialName("referral")
    Referral
}
