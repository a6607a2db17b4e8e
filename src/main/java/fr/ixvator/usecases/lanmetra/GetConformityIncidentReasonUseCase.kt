package fr.ixvator.usecases.lanmetra

import fr.ixvator.repositories.lanmetra.P2PConformityIncidentReasonRepository
import fr.ixvator.repositories.lanmetra.entities.IncidentResponse
import fr.ixvator.usecases.lanmetra.model.ConformityIncidentReason
import fr.ixvator.usecases.lanmetra.model.toConformityIncidentReason

import javax.inject.Inject

/**
 * Se charge de récupérer la liste des raisons pour les incidents de conformité.
 *
 * Il renvoie null si aucune liste n'est disponible.
 */
class GetConformityIncidentReasonUseCase @Inject constructor(
    private val repository: P2PConformityIncidentReasonRepository
) {
    /**
     * Not suspending: the repository call here is synchronous.
     */
    operator fun invoke(): List<ConformityIncidentReason>? {
        val incidentResponse: List<IncidentResponse>? = repository.getConformityIncidentReason()
        // A null list from the repository yields null; an empty list is still mapped and returned
        // empty.
        return incidentResponse?.let { incidentResponse.toConformityIncidentReason() }
    }
}
