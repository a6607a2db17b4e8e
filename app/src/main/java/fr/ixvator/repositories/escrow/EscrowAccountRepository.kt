package fr.ixvator.repositories.escrow

import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.escrow.entities.AccountHolderStatusResponse
import fr.ixvator.repositories.escrow.entities.AccountHolderStatusResponseError
import fr.ixvator.repositories.escrow.entities.BankAccountResponse
import fr.ixvator.repositories.escrow.entities.GetBankAccountsResponseError
import fr.ixvator.repositories.escrow.entities.GetRequiredFieldsError
import fr.ixvator.repositories.escrow.entities.GetRequiredFieldsResponse
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

/**
 * The escrow (e-wallet) account of a user, keyed by user id (written from its callers: the ewallet,
 * accountiban, extracontactfields and dalrotix use cases and the ewalletkyc banner repository).
 */
interface EscrowAccountRepository {

    /** Whether the user has an escrow account. */
    fun hasEscrowAccount(userId: String): Single<Boolean>

    fun createAccount(userId: String, firstName: String, lastName: String): Completable

    fun createAccount(
        userId: String,
        firstName: String,
        lastName: String,
        legalName: String?,
        isPro: Boolean,
    ): Completable

    /** The fields the user still has to provide, and whether verifications are pending. */
    suspend fun getRequiredFields(userId: String): ResultOf<GetRequiredFieldsResponse, GetRequiredFieldsError>

    suspend fun getAccountHolderStatus(userId: String): ResultOf<AccountHolderStatusResponse, AccountHolderStatusResponseError>

    suspend fun getBankAccounts(userId: String): ResultOf<List<BankAccountResponse>, GetBankAccountsResponseError>
}
