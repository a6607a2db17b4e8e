/*
 * Tests how the wallet presence use case turns the repository's wallet lookup into a boolean
 * result: a wallet gives true, NotFoundError gives false, and another error, here ConflictError,
 * is passed through as a failure.
 */
package fr.ixvator.domains.wallet

import fr.ixvator.domains.wallet.model.Wallet
import fr.ixvator.domains.wallet.model.WalletError
import fr.ixvator.domains.wallet.repository.WalletRepository
import fr.ixvator.libraries.resultof.ResultOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class HasWalletUseCaseImplTest {

    private class FakeWalletRepository(private val wallet: ResultOf<Wallet, WalletError>) : WalletRepository {
        override suspend fun getWallet() = wallet
        override suspend fun createWallet(firstName: String, lastName: String) = TODO()
        override suspend fun createWalletAsync(firstName: String, lastName: String) = TODO()
    }

    /**
     * Builds a fresh use case for each case and blocks on its suspend invoke, so each assertion
     * reads a plain result.
     */
    private fun hasWallet(wallet: ResultOf<Wallet, WalletError>) = runBlocking { HasWalletUseCaseImpl(FakeWalletRepository(wallet))() }

    @Test
    fun `a found wallet is true, a missing one false and other errors stay failures`() {
        assertEquals(ResultOf.Success(true), hasWallet(ResultOf.Success(Wallet("w", "u", "FR76", "BIC"))))
        assertEquals(ResultOf.Success(false), hasWallet(ResultOf.Failure(WalletError.NotFoundError)))
        assertEquals(ResultOf.Failure(WalletError.ConflictError), hasWallet(ResultOf.Failure(WalletError.ConflictError)))
    }
}
