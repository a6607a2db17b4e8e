/*
 * Builds the request for opening an incident from the chosen reason id and the description.
 */
package fr.ixvator.usecases.lanmetra.mapper

import fr.ixvator.repositories.lanmetra.entities.IncidentOpeningRequest
import fr.ixvator.usecases.lanmetra.model.IncidentOpeningInfo

fun IncidentOpeningInfo.toIncidentOpeningRequest() =
    IncidentOpeningRequest(
        reasonId = this.reasonId,
        description = this.description,
    )
