/*
 * Lists the two company typologies. Decoding matches each constant's @SerialName, and value
 * repeats that same string.
 */
package fr.ixvator.repositories.account.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal enum class CompanyTypology(val value: String) {
    @SerialName("organization")
    Organization("organization"),

    @SerialName("soleproprietorship")
    SoleProprietorship("soleproprietorship")
}
