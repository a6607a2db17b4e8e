package fr.ixvator.repositories.ewallet

import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.ewallet.entities.EWalletBalanceResponse
import fr.ixvator.repositories.ewallet.entities.EWalletHistoryResponse
import fr.ixvator.repositories.ewallet.entities.FilterTagEntity
import fr.ixvator.repositories.ewallet.errors.EWalletBalanceError
import fr.ixvator.repositories.ewallet.errors.EWalletHistoryResponseError
import fr.ixvator.repositories.ewallet.errors.WithdrawFundsResponseError

/** The user's e-wallet, in the form its withdrawal, balance and history use cases call it ([EWalletRepositoryImpl] makes the call). */
interface EWalletRepository {
    /** The e-wallet's available and incoming amounts. */
    suspend fun getEWalletBalance(): ResultOf<EWalletBalanceResponse, EWalletBalanceError>

    /** One page of operations; null offset, limit or filter go to the API as they are. */
    suspend fun fetchEWalletHistory(
        offset: Int?,
        limit: Int?,
        filterTag: FilterTagEntity?,
    ): ResultOf<EWalletHistoryResponse, EWalletHistoryResponseError>

    /** Withdraws [amount] cents from the e-wallet. */
    suspend fun withdrawFunds(amount: Long): ResultOf<Unit, WithdrawFundsResponseError>
}
