package fr.ixvator.domains.p2ptransactions.details

import fr.ixvator.domains.p2ptransactions.models.TransactionDetailsV2Result

/**
 * Callers get every outcome, errors included, as a TransactionDetailsV2Result value rather than an
 * exception.
 */
public interface TransactionDetailsRepository {

    /**
     * @param purchaseId Which transaction transaction details want to be retrieved.
     * @return The result of transaction details or errors depending on [TransactionDetailsV2Result]
     */
    public suspend fun getTransactionDetailsV2(
        purchaseId: String,
    ): TransactionDetailsV2Result
}
