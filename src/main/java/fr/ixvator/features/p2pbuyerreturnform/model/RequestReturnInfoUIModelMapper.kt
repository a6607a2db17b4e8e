/*
 * Maps return data from the use-case layer into the return request screen's UI model: each
 * incident becomes an id and label pair, and optional return details become an address holder.
 */
package fr.ixvator.features.p2pbuyerreturnform.model

import fr.ixvator.usecases.lanmetra.model.Incident
import fr.ixvator.usecases.lanmetra.model.ReturnDetails
import java.time.ZonedDateTime

fun toRequestReturnInfoUIModel(
    limitDate: ZonedDateTime,
    incidentList: List<Incident>,
    details: ReturnDetails?
): RequestReturnInfoUIModel {
    return RequestReturnInfoUIModel(
        limitDate,
        incidentList.map { incident -> incident.toIncidentUIModel() },
        details?.toReturnDetailsUIModel()
    )
}

fun Incident.toIncidentUIModel(): RequestReturnInfoUIModel.IncidentUIModel {
    return RequestReturnInfoUIModel.IncidentUIModel(
        id,
        label
    )
}

fun ReturnDetails.toReturnDetailsUIModel(): RequestReturnInfoUIModel.ReturnDetailsUIModel {
    return RequestReturnInfoUIModel.ReturnDetailsUIModel(address)
}
