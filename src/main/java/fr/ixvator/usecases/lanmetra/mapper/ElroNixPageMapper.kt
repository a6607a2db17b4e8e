/*
 * Flattens the nested incident section of an ElroNixPageInfoResponse into one ElroNixPageInfo,
 * copying each of its six fields under the same name with no conversion or checks.
 */
package fr.ixvator.usecases.lanmetra.mapper

import fr.ixvator.repositories.lanmetra.entities.ElroNixPageInfoResponse
import fr.ixvator.usecases.lanmetra.model.ElroNixPageInfo

fun ElroNixPageInfoResponse.toElroNixPageInfo(): ElroNixPageInfo {
    return ElroNixPageInfo(
        label = incident.label,
        buyerName = incident.buyerName,
        buyerMessage = incident.buyerMessage,
        descriptionRequired = incident.descriptionRequired,
        disputeOpeningMessageKey = incident.disputeOpeningMessageKey,
        disputeOpenableAfterTime = incident.disputeOpenableAfterTime,
    )
}
