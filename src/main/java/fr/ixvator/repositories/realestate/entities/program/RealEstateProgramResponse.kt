/*
 * Top-level decoded program record that nests the account, media and lot-group responses; every
 * field is nullable with a null default, so a missing key decodes to null instead of failing.
 */
package fr.ixvator.repositories.realestate.entities.program

import fr.ixvator.repositories.realestate.entities.RealEstateLotGroupResponse
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON key newHousingGroups is read into lotGroups, and encoding writes that same key back;
 * availability comes as two separate integers, availabilityTrim and availabilityYear.
 */
@Serializable
data class RealEstateProgramResponse(
    @SerialName("id")
    val id: Int? = null,
    @SerialName("account")
    val account: RealEstateProgramAccountResponse? = null,
    @SerialName("availabilityTrim")
    val availabilityTrim: Int? = null,
    @SerialName("availabilityYear")
    val availabilityYear: Int? = null,
    @SerialName("laws")
    val laws: List<String>? = null,
    @SerialName("labels")
    val labels: List<String>? = null,
    @SerialName("medias")
    val medias: RealEstateMediasResponse? = null,
    @SerialName("newHousingGroups")
    val lotGroups: List<RealEstateLotGroupResponse>? = null,
    @SerialName("rentabilityCriteria")
    val rentabilityCriteria: RentabilityCriteria? = null
)
