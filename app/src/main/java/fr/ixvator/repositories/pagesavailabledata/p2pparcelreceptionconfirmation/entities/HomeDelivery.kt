/*
 * Describes a home-delivery recipient with a first name, a last name and an Address, in the same
 * shape as CustomShipping.
 */
package fr.ixvator.repositories.pagesavailabledata.p2pparcelreceptionconfirmation.entities

import kotlinx.serialization.SerialName

@kotlinx.serialization.Serializable
internal data class HomeDelivery(
    @SerialName("first_name")
    val firstName: String,
    @SerialName("last_name")
    val lastName: String,
    val address: Address,
)
