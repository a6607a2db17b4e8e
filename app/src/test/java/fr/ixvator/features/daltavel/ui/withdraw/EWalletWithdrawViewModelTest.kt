/*
 * Checks the e-wallet withdraw view model against stub repositories wrapped in the real use cases
 * and tracker. The IBAN state comes from the first bank account, or is an error. withdrawFunds
 * sends the whole balance and sets a success or error event, and the loading event ends false.
 * Page loads are tracked. Dismissing the sheet re-emits the success only after a successful
 * withdrawal. The shared lists record tracked step ids and withdrawn amounts.
 */
package fr.ixvator.features.daltavel.ui.withdraw

import fr.ixvator.core.Price
import fr.ixvator.features.daltavel.tracker.DaltaVelTracker
import fr.ixvator.features.daltavel.ui.withdraw.EWalletWithdrawViewModel.IbanState
import fr.ixvator.features.daltavel.ui.withdraw.EWalletWithdrawViewModel.WithdrawButtonLoadingEvent
import fr.ixvator.features.daltavel.ui.withdraw.EWalletWithdrawViewModel.WithdrawFundsEvent
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.escrow.EscrowAccountRepository
import fr.ixvator.repositories.escrow.entities.BankAccountResponse
import fr.ixvator.repositories.escrow.entities.GetBankAccountsResponseError
import fr.ixvator.repositories.ewallet.EWalletRepository
import fr.ixvator.repositories.ewallet.entities.FilterTagEntity
import fr.ixvator.repositories.ewallet.errors.WithdrawFundsResponseError
import fr.ixvator.tracking.domain.DomainTracker
import fr.ixvator.tracking.domain.entities.DomainTrackingClick
import fr.ixvator.tracking.domain.entities.MarketingCampaign
import fr.ixvator.usecases.accountibanusecase.GetBankAccountsUseCase
import fr.ixvator.usecases.ewallet.WithdrawEWalletFundsUseCase
import fr.ixvator.usecases.ewallet.model.EWalletBalance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EWalletWithdrawViewModelTest {

    /**
     * JUnit makes a new instance for each test, so these records start empty every time.
     */
    private val steps = mutableListOf<String>()
    private val withdrawn = mutableListOf<Long>()

    /**
     * The balance is fixed at Price(12_50) with nothing incoming; only the accounts result and the
     * withdrawal outcome vary.
     */
    private fun viewModel(accounts: ResultOf<List<BankAccountResponse>, GetBankAccountsResponseError>, withdrawSucceeds: Boolean) =
        EWalletWithdrawViewModel(
            EWalletBalance(amount = Price(12_50), incomingAmount = Price(0)),
            GetBankAccountsUseCase("u1", object : EscrowAccountRepository {
                override suspend fun getRequiredFields(userId: String) = TODO()
                override suspend fun getAccountHolderStatus(userId: String) = TODO()
                override suspend fun getBankAccounts(userId: String) = accounts
            }),
            WithdrawEWalletFundsUseCase(object : EWalletRepository {
                override suspend fun getEWalletBalance() = TODO()
                override suspend fun fetchEWalletHistory(offset: Int?, limit: Int?, filterTag: FilterTagEntity?) = TODO()
                // Records each requested amount before answering, so failed withdrawals are
                // recorded too.
                override suspend fun withdrawFunds(amount: Long): ResultOf<Unit, WithdrawFundsResponseError> {
                    withdrawn += amount
                    return if (withdrawSucceeds) ResultOf.Success(Unit) else ResultOf.Failure(WithdrawFundsResponseError.Network)
                }
            }),
            DaltaVelTracker(object : DomainTracker {
                override fun setMarketingCampaign(marketingCampaign: MarketingCampaign?) = Unit
                override fun setReferrerUrl(referrerUrl: String?) = Unit
                // Only page loads are recorded, by journey step id; clicks and notifications are
                // ignored.
                override fun sendPageLoad(planJourneyStepId: String, eventName: String, datalayer: Map<String, *>) {
                    steps += planJourneyStepId
                }
                override fun sendClick(planJourneyStepId: String, eventName: String, datalayer: Map<String, *>, clickType: DomainTrackingClick.ClickType) = Unit
                override fun sendNotificationEvent(planJourneyStepId: String, eventName: String, datalayer: Map<String, *>) = Unit
            }),
            "wallet",
        )

    /**
     * runBlocking lets the test suspend while reading the one-shot dismissal flow.
     */
    @Test
    fun `the whole balance is withdrawn to the first account and the success is handed to the success sheet`() = runBlocking {
        val viewModel = viewModel(
            ResultOf.Success(listOf(BankAccountResponse("1", "Jane", "FR76 **** 1234"), BankAccountResponse("2", "Jane", "FR76 **** 9999"))),
            withdrawSucceeds = true,
        )
        // With two accounts, the IBAN of the first one is shown.
        assertEquals(IbanState.Success("FR76 **** 1234"), viewModel.ibanState.value)

        viewModel.withdrawFunds()
        // Price(12_50) reaches the repository as 1250, the whole balance in one request.
        assertEquals(listOf(1250L), withdrawn)
        assertEquals(WithdrawFundsEvent.Success(Price(12_50)), viewModel.withdrawFundsEvent.value)
        assertEquals(WithdrawButtonLoadingEvent(isLoading = false), viewModel.withdrawButtonLoadingEvent.value)
        // The pending step is tracked first, and the confirmation step follows once the withdrawal
        // succeeds.
        assertEquals(
            listOf("payment-property_withdrawing-transfer_pending", "payment-property_withdrawing-transfer_confirmation"),
            steps
        )

        viewModel.dismissWithdrawBottomSheet()
        // Closing the withdraw sheet after a success emits that same success on a separate flow,
        // read here with first().
        assertEquals(WithdrawFundsEvent.Success(Price(12_50)), viewModel.dismissSuccessBottomSheetEvent.first())
    }

    @Test
    fun `failed accounts and a failed withdrawal give their errors and stop the loading`() {
        val viewModel = viewModel(ResultOf.Failure(GetBankAccountsResponseError.Network), withdrawSucceeds = false)
        assertEquals(IbanState.Error, viewModel.ibanState.value)

        viewModel.withdrawFunds()
        assertEquals(WithdrawFundsEvent.Error, viewModel.withdrawFundsEvent.value)
        assertEquals(WithdrawButtonLoadingEvent(isLoading = false), viewModel.withdrawButtonLoadingEvent.value)
        // After a failed withdrawal, only the pending step is tracked.
        assertEquals(listOf("payment-property_withdrawing-transfer_pending"), steps)
    }

    @Test
    fun `with no bank account the IBAN is blank, and closing the sheet after a failed withdrawal opens no success sheet`() = runBlocking {
        val viewModel = viewModel(ResultOf.Success(emptyList()), withdrawSucceeds = false)
        // An empty account list is a success with no IBAN, not an error.
        assertEquals(IbanState.Success(null), viewModel.ibanState.value)

        viewModel.withdrawFunds()
        viewModel.dismissWithdrawBottomSheet()

        // The plain dismiss event still fires after a failed withdrawal.
        assertEquals(Unit, viewModel.dismissBottomSheetEvent.value)
        // first() would suspend forever if nothing is emitted, so the 200 ms timeout turns silence
        // into null.
        assertNull(withTimeoutOrNull(200) { viewModel.dismissSuccessBottomSheetEvent.first() })
    }
}
