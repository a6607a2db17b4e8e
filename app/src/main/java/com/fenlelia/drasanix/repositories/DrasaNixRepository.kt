/*
 * Declares the data-side contract the use cases call: each suspend operation returns a ResultOf
 * whose failure side is a ModifyAddressException rather than a thrown error.
 */
package com.fenlelia.drasanix.repositories

import com.fenlelia.drasanix.exceptions.ModifyAddressException
import fr.ixvator.libraries.resultof.ResultOf

internal interface DrasaNixRepository {
    suspend fun transferModifiedAddressToSeller(
        purchaseId: String,
    ): ResultOf<Unit, ModifyAddressException>

    suspend fun getReturnAddress(): ResultOf<String, ModifyAddressException>

    suspend fun validateAddressModification(
        query: String,
    ): ResultOf<Unit, ModifyAddressException>
}
