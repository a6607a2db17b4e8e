/*
 * Checks getOperationUiType, which picks a display type from an operation's action and status. A
 * withdrawal carries true when in progress and false when failed. Transfers follow their
 * direction, except that a refunded debit becomes an earning. The unsupported pairs throw
 * IllegalStateException.
 */
package fr.ixvator.features.daltavel.ui.utils

import fr.ixvator.core.Price
import fr.ixvator.features.daltavel.model.OperationType
import fr.ixvator.usecases.ewallet.model.EWalletHistory.EWalletOperation
import fr.ixvator.usecases.ewallet.model.EWalletHistory.OperationAction
import fr.ixvator.usecases.ewallet.model.EWalletHistory.OperationStatus
import java.time.ZonedDateTime
import org.junit.Assert.assertEquals
import org.junit.Test

class OperationItemUtilTest {

    /**
     * Amount, dates, iban and the two trailing fields are fixed; only the action and status vary.
     */
    private fun operation(action: OperationAction, status: OperationStatus): EWalletOperation {
        val now = ZonedDateTime.parse("2024-01-01T10:00:00Z")
        return EWalletOperation(Price(1000), action, now, now, status, null, null, null)
    }

    @Test
    fun `withdrawals in progress count as succeeded, failed ones do not`() {
        assertEquals(OperationType.Withdraw(true), operation(OperationAction.Withdraw, OperationStatus.InProgress).getOperationUiType())
        assertEquals(OperationType.Withdraw(false), operation(OperationAction.Withdraw, OperationStatus.Failed).getOperationUiType())
    }

    @Test
    fun `transfers follow their direction and a refunded debit is an earning`() {
        val credit = OperationAction.Transfer(OperationAction.OperationType.Credit)
        val debit = OperationAction.Transfer(OperationAction.OperationType.Debit)
        // A failed credit is still an Earning, so the status does not change a credit's type here.
        assertEquals(OperationType.Earning, operation(credit, OperationStatus.Failed).getOperationUiType())
        assertEquals(OperationType.Expense, operation(debit, OperationStatus.Success).getOperationUiType())
        // Refund is the one status in these cases that changes a debit's type, turning it into an
        // Earning.
        assertEquals(OperationType.Earning, operation(debit, OperationStatus.Refund).getOperationUiType())
    }

    /**
     * Referral is rejected when its status is InProgress.
     */
    @Test(expected = IllegalStateException::class)
    fun `a referral that did not succeed is rejected`() {
        operation(OperationAction.Referral, OperationStatus.InProgress).getOperationUiType()
    }

    @Test(expected = IllegalStateException::class)
    fun `a refunded credit transfer is rejected`() {
        operation(OperationAction.Transfer(OperationAction.OperationType.Credit), OperationStatus.Refund).getOperationUiType()
    }
}
