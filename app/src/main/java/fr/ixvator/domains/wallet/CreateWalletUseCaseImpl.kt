/*
 * Implements CreateWalletUseCase by passing both names, in order, to WalletRepository.createWallet
 * and returning its result unchanged.
 */
package fr.ixvator.domains.wallet

import fr.ixvator.domains.wallet.model.Wallet
import fr.ixvator.domains.wallet.model.WalletError
import fr.ixvator.domains.wallet.repository.WalletRepository
import fr.ixvator.libraries.resultof.ResultOf
import javax.inject.Inject

class CreateWalletUseCaseImpl @Inject constructor(
    private val repository: WalletRepository
) : CreateWalletUseCase {
    /**
     * Unlike CreateWalletAsyncUseCaseImpl, which yields Unit, this result carries the Wallet
     * itself.
     */
    override suspend operator fun invoke(
        firstName: String,
        lastName: String,
    ): ResultOf<Wallet, WalletError> = repository.createWallet(
        firstName,
        lastName
    )
}
