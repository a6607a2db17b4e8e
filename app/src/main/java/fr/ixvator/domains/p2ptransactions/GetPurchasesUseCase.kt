/*
 * Fetches one page of purchase transactions by delegating directly to the transaction repository.
 */
package fr.ixvator.domains.p2ptransactions

import fr.ixvator.domains.p2ptransactions.models.GetTransactionsException
import fr.ixvator.domains.p2ptransactions.models.TransactionItem
import fr.ixvator.libraries.resultof.ResultOf
import java.time.ZonedDateTime
import javax.inject.Inject

class GetPurchasesUseCase @Inject constructor(private val repository: TransactionRepository) {
    /**
     * Limit and cursor reach the repository unchanged, and the cursor defaults to null.
     */
    suspend operator fun invoke(
        limit: Int,
        dateCursor: ZonedDateTime? = null,
    ): ResultOf<List<TransactionItem>, GetTransactionsException> {
        return repository.getPurchases(limit, dateCursor)
    }
}
