/*
 * Two parcel actions that serialize as their hyphenated SerialName strings, not as constant names.
 */
package fr.ixvator.repositories.renleren.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class ParcelAction {
    @SerialName("confirm-shipped")
    CONFIRM_SHIPPED,

    @SerialName("confirm-collected")
    CONFIRM_COLLECTED,
}
