/*
 * Maps the wire strings "seller" and "buyer" onto the two enum constants.
 */
package fr.ixvator.repositories.pelrotix.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Suppress("EnumEntryName")
@Serializable
enum class UserKind {
    @SerialName("seller")
    SELLER,

    @SerialName("buyer")
    BUYER
}
