package fr.ixvator.repositories.ewallet

import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.ewallet.entities.EWalletBalanceResponse
import fr.ixvator.repositories.ewallet.errors.EWalletBalanceError
import fr.ixvator.repositories.ewallet.errors.WithdrawFundsResponseError

/** The user's e-wallet, in the form its withdrawal and balance use cases call it ([EWalletRepositoryImpl] makes the call). */
interface EWalletRepository {
    /** The e-wallet's available and incoming amounts. */
    suspend fun getEWalletBalance(): ResultOf<EWalletBalanceResponse, EWalletBalanceError>

    /** Withdraws [amount] cents from the e-wallet. */
    suspend fun withdrawFunds(amount: Long): ResultOf<Unit, WithdrawFundsResponseError>
}
