/*
 * Wraps the page response's incident info, converted by the shared toIncidentInfo mapper, in the
 * return-incident model.
 */
package fr.ixvator.usecases.lanmetra.mapper

import fr.ixvator.repositories.lanmetra.entities.OpenReturnIncidentPageResponse
import fr.ixvator.usecases.lanmetra.model.OpenReturnIncidentInfo

fun OpenReturnIncidentPageResponse.toOpenReturnIncidentInfo() =
    OpenReturnIncidentInfo(
        incidentInfo = incidentInfo.toIncidentInfo()
    )
