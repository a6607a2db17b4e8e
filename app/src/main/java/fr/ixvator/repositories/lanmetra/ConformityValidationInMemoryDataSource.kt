/*
 * Holds an optional, mutable list of incident responses used for conformity validation.
 */
package fr.ixvator.repositories.lanmetra

import fr.ixvator.repositories.lanmetra.entities.IncidentResponse

interface ConformityValidationInMemoryDataSource {
    var conformityIncidentReasons: List<IncidentResponse>?
}
