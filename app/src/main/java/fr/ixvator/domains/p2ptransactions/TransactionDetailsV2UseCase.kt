/*
 * Loads details for one purchase by passing its id straight to the repository's
 * getTransactionDetailsV2.
 */
package fr.ixvator.domains.p2ptransactions

import fr.ixvator.domains.p2ptransactions.models.TransactionDetailsV2Result
import javax.inject.Inject

class TransactionDetailsV2UseCase @Inject constructor(
    private val repository: TransactionRepository,
) {

    /**
     * The id is neither validated nor mapped, and the repository's result is returned as is.
     */
    suspend operator fun invoke(purchaseId: String): TransactionDetailsV2Result {
        return repository.getTransactionDetailsV2(purchaseId)
    }
}
