/*
 * A ProfileIntent holding SearchParameters, told apart from OpenFunctionsModification only by its
 * type.
 */
package app.profile5

import fr.ixvator.repositories.quadera.entities.ProfileEntity.Candidate.SearchParameters

data class OpenSectorsModification(val searchParameters: SearchParameters) : ProfileIntent()
