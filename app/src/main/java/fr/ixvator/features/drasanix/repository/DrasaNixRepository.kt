/*
 * Declares suspend data operations for address modification, each returning a ResultOf whose
 * failure side is a ModifyAddressException.
 */
package fr.ixvator.features.drasanix.repository

import fr.ixvator.features.drasanix.entities.GetReturnAddressResponse
import fr.ixvator.features.drasanix.models.ModifyAddressException
import fr.ixvator.libraries.resultof.ResultOf

import retrofit2.Response

internal interface DrasaNixRepository {

    suspend fun transferModifiedAddressToSeller(purchaseId: String): ResultOf<Response<Unit>, ModifyAddressException>

    suspend fun getReturnAddress(): ResultOf<Response<GetReturnAddressResponse>, ModifyAddressException>

    /**
     * Unlike the other two calls, success here carries only Unit, not an HTTP response.
     */
    suspend fun validateAddressModification(query: String): ResultOf<Unit, ModifyAddressException>

}
