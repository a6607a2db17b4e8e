/*
 * Decoded account of a program, holding its id and name; each field stays null when the JSON
 * leaves it out.
 */
package fr.ixvator.repositories.realestate.entities.program

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RealEstateProgramAccountResponse(
    @SerialName("id")
    val id: Int? = null,
    @SerialName("name")
    val name: String? = null
)
