/*
 * Declares one suspending load of PrepareParcel data by purchase id, failing with any Throwable.
 */
package fr.ixvator.domains.purchase.repositories

import fr.ixvator.domains.purchase.models.PrepareParcel
import fr.ixvator.libraries.resultof.ResultOf

interface PrepareParcelRepository {

    suspend fun getPrepareParcelPageInfo(purchaseId: String): ResultOf<PrepareParcel, Throwable>

}
