/*
 * Returns the repository's prepare-parcel page info for the purchase as it is. Unlike the sibling
 * use cases, its failure type is a plain Throwable rather than a PurchaseException.
 */
package fr.ixvator.domains.purchase.uc

import fr.ixvator.domains.purchase.models.PrepareParcel
import fr.ixvator.domains.purchase.repositories.PrepareParcelRepository
import fr.ixvator.libraries.resultof.ResultOf
import javax.inject.Inject

internal class GetPrepareParcelUseCaseImpl @Inject constructor(
    private val repository: PrepareParcelRepository
) : GetPrepareParcelUseCase {
    override suspend fun invoke(purchaseId: String): ResultOf<PrepareParcel, Throwable> {
        return repository.getPrepareParcelPageInfo(purchaseId)
    }
}
