/*
 * Holds a real-estate lead contact form payload for kotlinx.serialization, with JSON keys that
 * differ from the Kotlin property names.
 */
package fr.ixvator.repositories.realestate.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RealEstateLeadFormDataRequest(
    @SerialName("idPromoter")
    val idPromoter: Int,
    @SerialName("idProgramme")
    val idProgram: Int,
    @SerialName("idGroupeLots")
    val idLotGroup: Int? = null,
    @SerialName("idLot")
    val idLot: Int? = null,
    @SerialName("contactName")
    val formDataName: String,
    @SerialName("contactMail")
    val formDataEmail: String,
    @SerialName("contactPhone")
    val formDataPhone: String,
    @SerialName("contactCity")
    val formDataCity: String,
    @SerialName("contactZipCode")
    val formDataZipCode: String,
    @SerialName("contactType")
    val contactType: String,
    @SerialName("contactBuyerType")
    val contactBuyerType: Int,
    @SerialName("applicationId")
    val applicationId: Int
)
