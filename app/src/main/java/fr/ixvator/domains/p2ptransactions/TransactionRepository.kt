package fr.ixvator.domains.p2ptransactions

import fr.ixvator.domains.p2ptransactions.models.GetTransactionsException
import fr.ixvator.domains.p2ptransactions.models.TransactionDetailsV2Result
import fr.ixvator.domains.p2ptransactions.models.TransactionItem
import fr.ixvator.libraries.resultof.ResultOf
import java.time.ZonedDateTime

/**
 * Source of sales, purchases and purchase details; list calls page by date cursor and report
 * failures in ResultOf.
 */
interface TransactionRepository {

    /**
     * Get the list of sales transactions
     * @param limit [Int] limit of items return
     * @param dateCursor [ZonedDateTime] optional date cursor
     * @return [ResultOf] with the list of [TransactionItem] or a [GetTransactionsException]
     */
    suspend fun getSales(
        limit: Int,
        dateCursor: ZonedDateTime? = null,
    ): ResultOf<List<TransactionItem>, GetTransactionsException>

    /**
     * Get the list of purchases transactions
     * @param limit [Int] limit of items return
     * @param dateCursor [ZonedDateTime] optional date cursor
     * @return [ResultOf] with the list of [TransactionItem] or a [GetTransactionsException]
     */
    suspend fun getPurchases(
        limit: Int,
        dateCursor: ZonedDateTime? = null,
    ): ResultOf<List<TransactionItem>, GetTransactionsException>

    /**
     * Get transaction details
     * @param purchaseId purchase identifier
     * @return [TransactionDetailsV2Result] with transaction details
     */
    suspend fun getTransactionDetailsV2(purchaseId: String): TransactionDetailsV2Result
}
