/*
 * Checks the amount text that the e-wallet card view model shows for each balance result. A stub
 * repository is fed through the real GetEWalletBalanceUseCase. A balance is formatted in euros,
 * NotFound shows zero euros, and Technical shows a placeholder string resource.
 */
package fr.ixvator.features.daltavel.ui.card

import fr.ixvator.common.android.TextResource
import fr.ixvator.core.Price
import fr.ixvator.features.daltavel.R
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.ewallet.EWalletRepository
import fr.ixvator.repositories.ewallet.entities.EWalletBalanceResponse
import fr.ixvator.repositories.ewallet.entities.FilterTagEntity
import fr.ixvator.repositories.ewallet.errors.EWalletBalanceError
import fr.ixvator.usecases.ewallet.GetEWalletBalanceUseCase
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EWalletCardViewModelTest {

    private fun amountShown(balance: ResultOf<EWalletBalanceResponse, EWalletBalanceError>): TextResource? =
        EWalletCardViewModel(GetEWalletBalanceUseCase(object : EWalletRepository {
            override suspend fun getEWalletBalance() = balance
            override suspend fun fetchEWalletHistory(offset: Int?, limit: Int?, filterTag: FilterTagEntity?) = TODO()
            override suspend fun withdrawFunds(amount: Long) = TODO()
        })).eWalletAmountState.value

    @Test
    fun `the card shows the balance in euros, zero when there is no wallet, a placeholder on a technical error`() {
        // Price(20_50) is 2050 cents and is expected as 20,50 €, with a comma as the decimal
        // separator.
        assertEquals(TextResource.fromString("20,50 €"), amountShown(ResultOf.Success(EWalletBalanceResponse(amount = Price(20_50)))))
        assertEquals(TextResource.fromString("0 €"), amountShown(ResultOf.Failure(EWalletBalanceError.NotFound)))
        assertEquals(
            TextResource.fromStringId(R.string.account_ewallet_card_amount_placeholder),
            amountShown(ResultOf.Failure(EWalletBalanceError.Technical))
        )
    }
}
