package fr.ixvator.repositories.lanmetra.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Response of object that will be displayed on conformity validation page
 *
 * @param adsTitles [List] of ad titles.
 */
@Serializable
data class ConformityValidationPageInformationResponse(
    @SerialName("ad") val ad: AdResponse,
    @SerialName("parcel") val parcel: ParcelResponse,
    @SerialName("incident") val incidentInfo: IncidentInfoResponse,
    @SerialName("items_summary") val adsTitles: List<String>,
    @SerialName("warranty") val warranty: WarrantyResponse? = null,
    @SerialName("seller_name") val sellerName: String,
)
