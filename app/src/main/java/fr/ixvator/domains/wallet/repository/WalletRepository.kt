/*
 * Contract for reading and creating the wallet; each suspending call returns, inside ResultOf,
 * either its success value or a WalletError.
 */
package fr.ixvator.domains.wallet.repository

import fr.ixvator.domains.wallet.model.Wallet
import fr.ixvator.domains.wallet.model.WalletError
import fr.ixvator.libraries.resultof.ResultOf

public interface WalletRepository {

    public suspend fun getWallet(): ResultOf<Wallet, WalletError>

    public suspend fun createWallet(firstName: String, lastName: String): ResultOf<Wallet, WalletError>

    /**
     * Unlike createWallet, success here carries no Wallet, only Unit.
     */
    public suspend fun createWalletAsync(firstName: String, lastName: String): ResultOf<Unit, WalletError>
}
