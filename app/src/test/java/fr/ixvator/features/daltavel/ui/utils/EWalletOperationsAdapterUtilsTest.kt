/*
 * Checks the e-wallet operation display helpers: title, amount text, date text and the pair of
 * amount colours. The cases are a refunded debit transfer and withdrawals in several states. Dates
 * are formatted with the default locale, so it is set to France before each test and restored
 * after.
 */
package fr.ixvator.features.daltavel.ui.utils

import fr.ixvator.common.android.TextResource
import fr.ixvator.core.Price
import fr.ixvator.features.daltavel.R
import fr.ixvator.usecases.ewallet.model.EWalletHistory.EWalletOperation
import fr.ixvator.usecases.ewallet.model.EWalletHistory.OperationAction
import fr.ixvator.usecases.ewallet.model.EWalletHistory.OperationStatus
import java.time.ZonedDateTime
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import fr.ixvator.design.R as DesignR

class EWalletOperationsAdapterUtilsTest {

    /**
     * Captured when the instance is created, before setUp changes it, so tearDown can restore the
     * JVM default.
     */
    private val defaultLocale = Locale.getDefault()
    private val createdAt = ZonedDateTime.parse("2023-03-20T10:00:00+01:00")

    @Before
    fun setUp() = Locale.setDefault(Locale.FRANCE)

    @After
    fun tearDown() = Locale.setDefault(defaultLocale)

    /**
     * Every operation has the same Price(1250) amount and creation date; only the action, status
     * and optional iban vary.
     */
    private fun operation(action: OperationAction, status: OperationStatus, iban: String? = null) =
        EWalletOperation(Price(1250), action, createdAt, createdAt, status, iban, null, null)

    @Test
    fun `a refunded debit transfer reads as money coming back`() {
        // A debit with status Refund is expected to read as income: an income title, a credited
        // amount text, a refund date text and orange colours.
        val refund = operation(OperationAction.Transfer(OperationAction.OperationType.Debit), OperationStatus.Refund)

        assertEquals(TextResource.fromStringId(R.string.account_ewallet_transfer_income), refund.getOperationTitle())
        assertEquals(
            TextResource.fromStringId(R.string.account_ewallet_credited_amount_value, Price(1250).toString(true, true)),
            refund.getOperationAmountText(),
        )
        assertEquals(TextResource.fromStringId(R.string.account_ewallet_date_refund, "20 mars 2023"), refund.getOperationDateText())
        assertEquals(
            DesignR.color.design_typography_orange to DesignR.color.design_typography_orange_light,
            refund.getAmountTextViewColors(),
        )
    }

    @Test
    fun `a withdrawal shows its iban, its progress and red colours once failed`() {
        assertEquals(
            TextResource.fromStringId(R.string.account_ewallet_withdraw_success, "FR76 **** 1234"),
            operation(OperationAction.Withdraw, OperationStatus.InProgress, iban = "FR76 **** 1234").getOperationTitle(),
        )
        // With a null iban, the same withdrawal title string is used, with an empty argument in
        // place of the iban.
        assertEquals(
            TextResource.fromStringId(R.string.account_ewallet_withdraw_success, ""),
            operation(OperationAction.Withdraw, OperationStatus.Success).getOperationTitle(),
        )
        assertEquals(
            TextResource.fromStringId(R.string.account_ewallet_date_operation_in_progress, "20 mars 2023"),
            operation(OperationAction.Withdraw, OperationStatus.InProgress).getOperationDateText(),
        )
        // The pair is read as first and second colour; a failed withdrawal expects white, then
        // dark red.
        assertEquals(
            DesignR.color.design_typography_white to DesignR.color.design_typography_red_dark,
            operation(OperationAction.Withdraw, OperationStatus.Failed).getAmountTextViewColors(),
        )
    }

    /**
     * A refunded credit transfer is a combination that getAmountTextViewColors refuses by throwing
     * IllegalStateException.
     */
    @Test(expected = IllegalStateException::class)
    fun `a refunded credit transfer is rejected`() {
        operation(OperationAction.Transfer(OperationAction.OperationType.Credit), OperationStatus.Refund).getAmountTextViewColors()
    }
}
