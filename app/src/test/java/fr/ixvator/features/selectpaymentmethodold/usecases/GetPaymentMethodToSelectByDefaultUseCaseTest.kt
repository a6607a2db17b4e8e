/*
 * Checks which payment method the use case preselects, given the offered methods, an amount, and
 * an e-wallet balance that a fake repository fixes at 1500 cents.
 */
package fr.ixvator.features.selectpaymentmethodold.usecases

import fr.ixvator.core.Price
import fr.ixvator.features.selectpaymentmethodold.model.PaymentMethod
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.ewallet.EWalletRepository
import fr.ixvator.repositories.ewallet.entities.EWalletBalanceResponse
import fr.ixvator.repositories.ewallet.entities.FilterTagEntity
import fr.ixvator.usecases.ewallet.GetEWalletBalanceUseCase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class GetPaymentMethodToSelectByDefaultUseCaseTest {

    /**
     * Only the balance call is answered. The other members throw IllegalStateException through
     * error(), so the test also fails if the use case reaches them.
     */
    private val repository = object : EWalletRepository {
        override suspend fun getEWalletBalance() = ResultOf.Success(EWalletBalanceResponse(amount = Price(cents = 1500)))
        override suspend fun fetchEWalletHistory(offset: Int?, limit: Int?, filterTag: FilterTagEntity?) = error("not called")
        override suspend fun withdrawFunds(amount: Long) = error("not called")
    }

    private val useCase = GetPaymentMethodToSelectByDefaultUseCase(GetEWalletBalanceUseCase(repository))

    @Test
    fun `the e-wallet is preselected only when its balance covers the amount`() = runBlocking {
        val methods = listOf(PaymentMethod.Card, PaymentMethod.EWallet)
        // A balance of 1500 against an amount of 1500 counts as covering it.
        assertEquals(PaymentMethod.EWallet, useCase(methods, Price(cents = 1500)))
        // One cent over the balance leaves nothing preselected while Card is also offered.
        assertNull(useCase(methods, Price(cents = 1501)))
        // A lone offered method is picked even when the balance falls short.
        assertEquals(PaymentMethod.Card, useCase(listOf(PaymentMethod.Card), Price(cents = 1501)))
        // With two methods and no e-wallet among them, nothing is preselected.
        assertNull(useCase(listOf(PaymentMethod.Installments3x, PaymentMethod.Card), Price(cents = 10)))
    }
}
