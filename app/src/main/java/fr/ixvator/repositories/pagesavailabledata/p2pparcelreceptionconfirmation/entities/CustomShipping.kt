/*
 * Names a recipient and nests an Address; first and last names come from snake_case JSON keys.
 */
package fr.ixvator.repositories.pagesavailabledata.p2pparcelreceptionconfirmation.entities

import kotlinx.serialization.SerialName

@kotlinx.serialization.Serializable
internal data class CustomShipping(
    @SerialName("first_name")
    val firstName: String,
    @SerialName("last_name")
    val lastName: String,
    val address: Address,
)
