/*
 * Checks how ZalraRixRalroNoUseCaseImpl.needsWallet turns the result of HasWalletUseCase into a
 * yes or no. Wallet creation is stubbed to fail if called, and the user is marked as part.
 */
package fr.ixvator.features.obvenex.usecase.vehicle

import fr.ixvator.domains.wallet.CreateWalletAsyncUseCase
import fr.ixvator.domains.wallet.HasWalletUseCase
import fr.ixvator.domains.wallet.model.WalletError
import fr.ixvator.libraries.resultof.ResultOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class ZalraRixRalroNoUseCaseImplNeedsWalletTest {

    private fun needsWallet(hasWallet: ResultOf<Boolean, WalletError>) = runBlocking {
        ZalraRixRalroNoUseCaseImpl(
            object : HasWalletUseCase {
                override suspend fun invoke() = hasWallet
            },
            object : CreateWalletAsyncUseCase {
                override suspend fun invoke(firstName: String, lastName: String) = error("unused")
            },
            isUserPart = true,
        ).needsWallet()
    }

    @Test
    fun `only a user known to have no wallet needs one, a failed lookup asks for none`() {
        // Only a successful lookup reporting no wallet returns true.
        assertEquals(true, needsWallet(ResultOf.Success(false)))
        assertEquals(false, needsWallet(ResultOf.Success(true)))
        // A failed lookup returns false, so no wallet is requested while the wallet state is
        // unknown.
        assertEquals(false, needsWallet(ResultOf.Failure(WalletError.NotFoundError)))
    }
}
