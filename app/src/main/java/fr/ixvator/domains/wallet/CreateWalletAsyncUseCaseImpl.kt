/*
 * Implements CreateWalletAsyncUseCase by passing both names, in order, to
 * WalletRepository.createWalletAsync and returning its ResultOf unchanged.
 */
package fr.ixvator.domains.wallet

import fr.ixvator.domains.wallet.model.WalletError
import fr.ixvator.domains.wallet.repository.WalletRepository
import fr.ixvator.libraries.resultof.ResultOf
import javax.inject.Inject

class CreateWalletAsyncUseCaseImpl @Inject constructor(
    private val repository: WalletRepository
) : CreateWalletAsyncUseCase {
    /**
     * Names are passed on exactly as given, neither trimmed nor validated.
     */
    override suspend operator fun invoke(
        firstName: String,
        lastName: String,
    ): ResultOf<Unit, WalletError> = repository.createWalletAsync(
        firstName,
        lastName
    )
}
