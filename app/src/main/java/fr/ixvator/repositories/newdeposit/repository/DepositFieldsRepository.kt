/*
 * Declares the request for deposit fields; the caller's predicate is given the cached
 * FieldsResponse, or null.
 */
package fr.ixvator.repositories.newdeposit.repository

import fr.ixvator.repositories.common.models.Resource
import fr.ixvator.repositories.newdeposit.entities.FieldsResponse
import io.reactivex.Observable

interface DepositFieldsRepository {
    fun getDepositFields(shouldFetch: (FieldsResponse?) -> Boolean): Observable<Resource<FieldsResponse>>
}
