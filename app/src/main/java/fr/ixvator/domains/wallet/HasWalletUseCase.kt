/*
 * Contract answering whether a wallet exists, or failing with a WalletError.
 */
package fr.ixvator.domains.wallet

import fr.ixvator.domains.wallet.model.WalletError
import fr.ixvator.libraries.resultof.ResultOf

interface HasWalletUseCase {
    suspend operator fun invoke(): ResultOf<Boolean, WalletError>
}
