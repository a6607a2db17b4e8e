/*
 * Maps return-request info to its UI model, copying only the incident's openable-until value.
 */
package fr.ixvator.features.renleren.proreceived.models

import fr.ixvator.usecases.lanmetra.model.RequestReturnInfo

internal fun RequestReturnInfo.toRequestReturnUIModel(): RequestReturnUIModel {
    return RequestReturnUIModel(
        openableUntil = incidentInfo.openableUntil,
    )
}
