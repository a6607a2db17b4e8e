/*
 * Declares the request for deposit definitions keyed by string; the caller's predicate is given
 * the cached map, or null.
 */
package fr.ixvator.repositories.newdeposit.repository

import fr.ixvator.repositories.common.models.Resource
import fr.ixvator.repositories.newdeposit.entities.DefinitionsResponse
import io.reactivex.Observable

interface DepositDefinitionsRepository {
    fun getDepositDefinitions(shouldFetch: (Map<String, DefinitionsResponse>?) -> Boolean): Observable<Resource<Map<String, DefinitionsResponse>>>
}
