/*
 * Contract for creating a wallet from first and last names, returning the created Wallet or a
 * WalletError.
 */
package fr.ixvator.domains.wallet

import fr.ixvator.domains.wallet.model.Wallet
import fr.ixvator.domains.wallet.model.WalletError
import fr.ixvator.libraries.resultof.ResultOf

interface CreateWalletUseCase {
    suspend operator fun invoke(
        firstName: String,
        lastName: String,
    ): ResultOf<Wallet, WalletError>
}
