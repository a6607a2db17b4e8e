/*
 * Maps incident info responses to the use-case model by copying openableUntil and converting each
 * openable incident, in order, through toIncident, which copies the id, the label and both flags.
 */
package fr.ixvator.usecases.lanmetra.mapper

import fr.ixvator.repositories.lanmetra.entities.IncidentInfoResponse
import fr.ixvator.repositories.lanmetra.entities.IncidentResponse
import fr.ixvator.usecases.lanmetra.model.Incident
import fr.ixvator.usecases.lanmetra.model.IncidentInfo

fun IncidentInfoResponse.toIncidentInfo() = IncidentInfo(
    openableUntil = openableUntil,
    incidents = openableIncidentList.map {
        it.toIncident()
    }
)

fun IncidentResponse.toIncident() = Incident(
    id = id,
    label = label,
    descriptionRequired = descriptionRequired,
    displayPhotoTip = displayPhotoTip
)
