/*
 * Contract for fetching the current wallet, yielding the Wallet or a WalletError.
 */
package fr.ixvator.domains.wallet

import fr.ixvator.domains.wallet.model.Wallet
import fr.ixvator.domains.wallet.model.WalletError
import fr.ixvator.libraries.resultof.ResultOf

interface GetWalletUseCase {
    suspend operator fun invoke(): ResultOf<Wallet, WalletError>
}
