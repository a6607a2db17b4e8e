/*
 * Keeps the conformity incident reasons in memory, so consumers within one activity-retained scope
 * share the same list.
 */
package fr.ixvator.repositories.lanmetra.impl

import dagger.hilt.android.scopes.ActivityRetainedScoped
import fr.ixvator.repositories.lanmetra.ConformityValidationInMemoryDataSource
import fr.ixvator.repositories.lanmetra.entities.IncidentResponse
import javax.inject.Inject

@ActivityRetainedScoped
internal class ConformityValidationInMemoryDataSourceImpl @Inject constructor() :
    ConformityValidationInMemoryDataSource {

    /**
     * Null until a caller stores a list, so an empty list and not-yet-stored stay distinct.
     */
    override var conformityIncidentReasons: List<IncidentResponse>? = null
}
