/*
 * Flattens a conformity validation page response: it takes the ad title and parcel sent date from
 * nested objects, copies the ad titles, and maps incident info through toIncidentInfo.
 */
package fr.ixvator.usecases.lanmetra.mapper

import fr.ixvator.repositories.lanmetra.entities.ConformityValidationPageInformationResponse
import fr.ixvator.usecases.lanmetra.model.ConformityValidationPageInformation

fun ConformityValidationPageInformationResponse.toConformityValidationPageInformation() =
    ConformityValidationPageInformation(
        adTitle = ad.title,
        adsTitles = adsTitles,
        parcelSentDate = parcel.sentDate,
        incidentInfo = incidentInfo.toIncidentInfo()
    )
