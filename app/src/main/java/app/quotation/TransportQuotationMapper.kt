/*
 * Converts a TransportQuotation into a TransportQuotationRequest for a given user, passing the
 * four dimensions as text and mapping both equipment statuses through the enum conversion below.
 */
package app.quotation

import app.equipment.EquipmentStatus
import app.equipment.TransportQuotation
import fr.ixvator.repositories.heavymachinerytransport.entities.TransportQuotationRequest

/**
 * Arguments are positional, so their order must match the request constructor's parameters
 * exactly.
 */
fun TransportQuotation.toTransportQuotationRequest(userId: String): TransportQuotationRequest =
    TransportQuotationRequest(
        userId, adId, categoryId,
        brandName, modelName,
        lengthInMeters.toString(), widthInMeters.toString(),
        heightInMeters.toString(), weightInTonnes.toString(),
        comment, departureDate, departureLocation,
        departureEquipment.toEquipmentStatus(), arrivalDate,
        arrivalLocation, arrivalEquipment.toEquipmentStatus(),
    )

/**
 * The when covers all three cases, so a new EquipmentStatus case needs a branch here.
 */
fun EquipmentStatus.toEquipmentStatus(): TransportQuotationRequest.EquipmentStatus = when (this) {
    EquipmentStatus.WithEquipment -> TransportQuotationRequest.EquipmentStatus.WITH_EQUIPMENT
    EquipmentStatus.WithoutEquipment -> TransportQuotationRequest.EquipmentStatus.WITHOUT_EQUIPMENT
    EquipmentStatus.Unknown -> TransportQuotationRequest.EquipmentStatus.UNKNOWN
}
