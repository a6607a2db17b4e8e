/*
 * Contract for creating a wallet from first and last names, yielding Unit or a WalletError.
 */
package fr.ixvator.domains.wallet

import fr.ixvator.domains.wallet.model.WalletError
import fr.ixvator.libraries.resultof.ResultOf

interface CreateWalletAsyncUseCase {
    suspend operator fun invoke(
        firstName: String,
        lastName: String,
    ): ResultOf<Unit, WalletError>
}
