/*
 * Fetches the wallet through WalletRepository and reduces the outcome to a Boolean. Any Wallet
 * gives true, WalletError.NotFoundError gives false, and other errors pass through as failures. A
 * feature flag can then replace the whole answer with false.
 */
package fr.ixvator.domains.wallet

import fr.ixvator.config.entity.TransacMotorsFeatureFlags
import fr.ixvator.domains.wallet.model.WalletError
import fr.ixvator.domains.wallet.repository.WalletRepository
import fr.ixvator.libraries.resultof.ResultOf
import javax.inject.Inject

class HasWalletUseCaseImpl @Inject internal constructor(
    private val repository: WalletRepository,
) : HasWalletUseCase {
    override suspend fun invoke(): ResultOf<Boolean, WalletError> = repository
        .getWallet()
        .fold(
            onSuccess = {
                ResultOf.Success(true)
            },
            onFailure = { walletError ->
                if (walletError is WalletError.NotFoundError) {
                    // Convert a "not found" failure to success(false).
                    ResultOf.Success(false)
                } else {
                    // Any other WalletError stays a failure instead of being read as "no wallet".
                    ResultOf.Failure(walletError)
                }
            },
        )
        .let { hasWalletResultOf ->
            // Testing flag forces the "no wallet" answer.
            if (TransacMotorsFeatureFlags.TransacMotorsTestingForceNoWallet.isEnabled) {
                // The flag is checked after getWallet has already run, so it turns even a failure
                // into false.
                ResultOf.Success(false)
            } else {
                hasWalletResultOf
            }
        }
}
