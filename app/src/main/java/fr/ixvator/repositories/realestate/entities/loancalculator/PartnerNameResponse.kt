/*
 * Lists loan partners by their JSON names; UNKNOWN has no @SerialName, so its serial name is its
 * constant name.
 */
package fr.ixvator.repositories.realestate.entities.loancalculator

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class PartnerNameResponse {
    @SerialName("credit_agricole")
    CREDIT_AGRICOLE,

    @SerialName("meilleurtaux")
    MEILLEURTAUX,

    UNKNOWN
}
