/*
 * Implements GetWalletUseCase by returning WalletRepository.getWallet() unchanged, so a missing
 * wallet surfaces as whatever WalletError the repository reports.
 */
package fr.ixvator.domains.wallet

import fr.ixvator.domains.wallet.model.Wallet
import fr.ixvator.domains.wallet.model.WalletError
import fr.ixvator.domains.wallet.repository.WalletRepository
import fr.ixvator.libraries.resultof.ResultOf
import javax.inject.Inject

class GetWalletUseCaseImpl @Inject internal constructor(
    private val repository: WalletRepository,
) : GetWalletUseCase {
    override suspend fun invoke(): ResultOf<Wallet, WalletError> = repository.getWallet()
}
