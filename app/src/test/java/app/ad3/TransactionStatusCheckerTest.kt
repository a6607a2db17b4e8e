/*
 * Checks the order in which checkTransactionStatus decides: the ad's paused status first, then its
 * transaction_status parameter, then the boolean argument and the ad's brand.
 */
package app.ad3

import ad.metadata.AdStatus
import fr.ixvator.core.User
import fr.ixvator.core.ad.Ad
import fr.ixvator.core.ad.AdParam
import fr.ixvator.core.ad.AdParams
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import transactionstatus.TransactionStatusResult

class TransactionStatusCheckerTest {

    /**
     * The user lambda returns a default User, so the user plays no part in these results.
     */
    private val checker = TransactionStatusChecker(getUser = { User() })

    /**
     * The helper's brand is the accepted one, and the transaction_status parameter is added only
     * when a value is given.
     */
    private fun ad(status: AdStatus = AdStatus.Unknown, transaction: String? = null) = Ad(
        brand = "ixvator",
        status = status,
        parameters = AdParams(listOfNotNull(transaction?.let { AdParam(idKey = "transaction_status", idValue = it) })),
    )

    @Test
    fun `a paused ad reports Paused before its transaction, and payment selling decides the rest`() = runBlocking {
        // Paused wins over a pending transaction.
        assertEquals(TransactionStatusResult.Paused, checker.checkTransactionStatus(ad(AdStatus.Paused, "pending"), true))
        assertEquals(TransactionStatusResult.Pending, checker.checkTransactionStatus(ad(transaction = "pending"), true))
        assertEquals(TransactionStatusResult.Sold, checker.checkTransactionStatus(ad(transaction = "sold"), true))
        // Without a transaction, true gives Allowed, while false or another brand gives Blocked.
        assertEquals(TransactionStatusResult.Allowed, checker.checkTransactionStatus(ad(), true))
        assertEquals(TransactionStatusResult.Blocked, checker.checkTransactionStatus(ad(), false))
        assertEquals(TransactionStatusResult.Blocked, checker.checkTransactionStatus(ad().copy(brand = "other"), true))
    }
}
