/*
 * A ProfileIntent carrying SearchParameters; as a data class, its equality follows those
 * parameters.
 */
package app.profile5

import fr.ixvator.repositories.quadera.entities.ProfileEntity.Candidate.SearchParameters

data class OpenFunctionsModification(val searchParameters: SearchParameters) : ProfileIntent()
