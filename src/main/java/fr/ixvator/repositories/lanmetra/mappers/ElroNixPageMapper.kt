/*
 * Flattens the nested incident of an ElroNix page response into ElroNixPageInfo and renames fields
 * along the way; for example, label becomes incidentTitle. Values pass through unchanged.
 */
package fr.ixvator.repositories.lanmetra.mappers

import fr.ixvator.domains.draderix.model.ElroNixPageInfo
import fr.ixvator.repositories.lanmetra.entities.ElroNixPageInfoResponse

fun ElroNixPageInfoResponse.toElroNixPageInfo(): ElroNixPageInfo {
    return ElroNixPageInfo(
        incidentTitle = incident.label,
        buyerUsername = incident.buyerName,
        buyerMessage = incident.buyerMessage,
        descriptionRequired = incident.descriptionRequired,
        disputeOpeningTermsKey = incident.disputeOpeningMessageKey,
        timeToOpenDispute = incident.disputeOpenableAfterTime
    )
}
