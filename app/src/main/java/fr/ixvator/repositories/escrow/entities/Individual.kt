/*
 * First and last name sent for account creation; decoding fails if either key is missing.
 */
package fr.ixvator.repositories.escrow.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class Individual (
    @SerialName("first_name")
    val firstName: String,
    @SerialName("last_name")
    val lastName: String
)
