/*
 * Converts incident data between use-case models, the shared IncidentInformation ui model and this
 * feature's ConformityIncidentInformation, renaming each id to key along the way. Every mapping
 * starts reasons unselected except the IncidentInformation one, which keeps isSelected as given.
 */
package fr.ixvator.features.lanmetra.conformityvalidation.entities

import fr.ixvator.p2pcore.models.IncidentInformation
import fr.ixvator.p2pcore.models.IncidentReasonUi
import fr.ixvator.usecases.lanmetra.model.ConformityIncidentReason
import fr.ixvator.usecases.lanmetra.model.Incident

fun toIncidentInformation(purchaseId: String, incidents: List<Incident>): IncidentInformation {
    return IncidentInformation(purchaseId = purchaseId, incidentReasons = incidents.map { it.toIncidentReasonUi() })
}

fun Incident.toIncidentReasonUi() = IncidentReasonUi(
    label = label,
    key = id,
    isSelected = false,
    descriptionRequired = descriptionRequired
)

/**
 * Shared reasons carry no photo tip flag, so it is always false here.
 */
fun IncidentInformation.toConformityIncidentInformation() = ConformityIncidentInformation(
    purchaseId = purchaseId,
    incidentReasons = incidentReasons.map {
        IncidentReason(
            label = it.label,
            key = it.key,
            descriptionRequired = it.descriptionRequired,
            isSelected = it.isSelected,
            displayPhotoTip = false
        )
    }
)

fun List<ConformityIncidentReason>.toConformityIncidentInformation(purchaseId: String) =
    ConformityIncidentInformation(
        purchaseId = purchaseId,
        incidentReasons = map {
            // Only this path keeps displayPhotoTip from the source, while isSelected is reset to
            // false.
            IncidentReason(
                label = it.label,
                key = it.id,
                descriptionRequired = it.descriptionRequired,
                isSelected = false,
                displayPhotoTip = it.displayPhotoTip
            )
        }
    )
