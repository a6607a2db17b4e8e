package fr.ixvator.repositories.ewallet

import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.ewallet.errors.WithdrawFundsResponseError

/** The user's e-wallet, in the form its withdrawal use case calls it ([EWalletRepositoryImpl] makes the call). */
interface EWalletRepository {
    /** Withdraws [amount] cents from the e-wallet. */
    suspend fun withdrawFunds(amount: Long): ResultOf<Unit, WithdrawFundsResponseError>
}
