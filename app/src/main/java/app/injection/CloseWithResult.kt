/*
 * Wraps the chosen search parameters as a modification state, with value-based equality from the
 * data class.
 */
package app.injection

import fr.ixvator.repositories.quadera.entities.ProfileEntity.Candidate.SearchParameters

data class CloseWithResult(@JvmField val searchParameters: SearchParameters) :
    JobCheckableItemModificationState()
