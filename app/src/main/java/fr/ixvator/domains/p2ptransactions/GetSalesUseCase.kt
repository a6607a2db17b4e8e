/*
 * Fetches one page of sale transactions, passing the limit and optional date cursor unchanged to
 * the repository.
 */
package fr.ixvator.domains.p2ptransactions

import fr.ixvator.domains.p2ptransactions.models.GetTransactionsException
import fr.ixvator.domains.p2ptransactions.models.TransactionItem
import fr.ixvator.libraries.resultof.ResultOf
import java.time.ZonedDateTime
import javax.inject.Inject

class GetSalesUseCase @Inject constructor(private val repository: TransactionRepository) {
    /**
     * The repository's ResultOf is returned as is, so callers handle the GetTransactionsException
     * case themselves.
     */
    suspend operator fun invoke(
        limit: Int,
        dateCursor: ZonedDateTime? = null,
    ): ResultOf<List<TransactionItem>, GetTransactionsException> {
        return repository.getSales(limit, dateCursor)
    }
}
