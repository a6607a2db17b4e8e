/*
 * Checks the extension that turns an eWallet history response into the domain history: only
 * certain combinations of action, type and status survive, null entries and operations missing
 * their type are dropped, and kept entries carry the amount, the parsed date with its offset and
 * the filter tag. Every response operation is built by one helper that fixes the amount and dates,
 * so only the three classifying fields vary between entries.
 */
package fr.ixvator.usecases.ewallet.mappres

import fr.ixvator.core.Price
import fr.ixvator.repositories.ewallet.entities.EWalletHistoryResponse
import fr.ixvator.repositories.ewallet.entities.EWalletOperationResponse
import fr.ixvator.repositories.ewallet.entities.FilterTagEntity
import fr.ixvator.repositories.ewallet.entities.OperationActionResponse
import fr.ixvator.repositories.ewallet.entities.OperationStatusResponse
import fr.ixvator.repositories.ewallet.entities.OperationTypeResponse
import fr.ixvator.usecases.ewallet.model.EWalletHistory.FilterTag
import fr.ixvator.usecases.ewallet.model.EWalletHistory.OperationAction
import fr.ixvator.usecases.ewallet.model.EWalletHistory.OperationStatus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class EWalletHistoryMapperTest {

    /**
     * Fixed amount 1200 and dates with a +01:00 offset, so the amount and offset assertions check
     * the mapping rather than the input.
     */
    private fun operation(
        action: OperationActionResponse?,
        type: OperationTypeResponse?,
        status: OperationStatusResponse?,
    ) = EWalletOperationResponse(
        action = action,
        amount = Price(1200L),
        type = type,
        status = status,
        createdAt = "2023-01-02T10:00:00+01:00",
        updatedAt = "2023-01-03T10:00:00+01:00",
    )

    @Test
    fun `only the allowed action, type and status combinations reach the history`() {
        // Of these nine entries only three survive: Transfer Credit Success, Transfer Debit Refund
        // and Referral Credit Success. Here a refund is kept only as a debit; a credited
        // withdrawal, an in-progress gesture, a cancelled withdrawal, the null entry and the
        // transfer with no type are all dropped.
        val response = EWalletHistoryResponse(
            operations = listOf(
                operation(OperationActionResponse.Transfer, OperationTypeResponse.Credit, OperationStatusResponse.Success),
                null,
                operation(OperationActionResponse.Transfer, OperationTypeResponse.Debit, OperationStatusResponse.Refund),
                operation(OperationActionResponse.Transfer, OperationTypeResponse.Credit, OperationStatusResponse.Refund),
                operation(OperationActionResponse.WithDraw, OperationTypeResponse.Credit, OperationStatusResponse.Success),
                operation(OperationActionResponse.CommercialGesture, OperationTypeResponse.Credit, OperationStatusResponse.InProgress),
                operation(OperationActionResponse.Referral, OperationTypeResponse.Credit, OperationStatusResponse.Success),
                operation(OperationActionResponse.WithDraw, OperationTypeResponse.Debit, OperationStatusResponse.Cancel),
                operation(OperationActionResponse.Transfer, null, OperationStatusResponse.Success),
            )
        )

        val operations = response.toEWalletHistory().operations

        assertEquals(
            listOf(
                OperationAction.Transfer(OperationAction.OperationType.Credit) to OperationStatus.Success,
                OperationAction.Transfer(OperationAction.OperationType.Debit) to OperationStatus.Refund,
                OperationAction.Referral to OperationStatus.Success,
            ),
            operations.map { it.actionType to it.status },
        )
        assertEquals(Price(1200L), operations.first().amount)
        // The +01:00 in createdAt survives parsing: 3600 seconds, one hour.
        assertEquals(1, operations.first().createdAt.offset.totalSeconds / 3600)
    }

    @Test
    fun `a missing operation list gives an empty history`() {
        // A null operation list is treated like an empty one rather than as an error.
        assertTrue(EWalletHistoryResponse(operations = null).toEWalletHistory().operations.isEmpty())
    }

    @Test
    fun `withdrawals under way, failed transfers and commercial gestures are listed with their filter tag`() {
        // Each entry gets its filterTag through copy, so the last element of each Triple checks
        // that every FilterTagEntity maps to the matching FilterTag.
        val response = EWalletHistoryResponse(
            operations = listOf(
                operation(OperationActionResponse.WithDraw, OperationTypeResponse.Debit, OperationStatusResponse.InProgress)
                    .copy(filterTag = FilterTagEntity.Transfer),
                operation(OperationActionResponse.Transfer, OperationTypeResponse.Debit, OperationStatusResponse.Failed)
                    .copy(filterTag = FilterTagEntity.Expense),
                operation(OperationActionResponse.CommercialGesture, OperationTypeResponse.Credit, OperationStatusResponse.Success)
                    .copy(filterTag = FilterTagEntity.Earning),
            )
        )

        // WithDraw becomes Withdraw with no operation type, unlike Transfer, and a failed debit
        // transfer is kept here.
        assertEquals(
            listOf(
                Triple(OperationAction.Withdraw, OperationStatus.InProgress, FilterTag.Transfer),
                Triple(OperationAction.Transfer(OperationAction.OperationType.Debit), OperationStatus.Failed, FilterTag.Expense),
                Triple(OperationAction.CommercialGesture, OperationStatus.Success, FilterTag.Earning),
            ),
            response.toEWalletHistory().operations.map { Triple(it.actionType, it.status, it.filterTag) },
        )
    }
}
