package fr.ixvator.repositories.escrow

import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.escrow.entities.AccountHolderStatusResponse
import fr.ixvator.repositories.escrow.entities.AccountHolderStatusResponseError
import fr.ixvator.repositories.escrow.entities.BankAccountResponse
import fr.ixvator.repositories.escrow.entities.GetBankAccountsResponseError
import fr.ixvator.repositories.escrow.entities.GetRequiredFieldsError
import fr.ixvator.repositories.escrow.entities.GetRequiredFieldsResponse

/**
 * The escrow (e-wallet) account of a user, keyed by user id (written from its callers in the build: the
 * ewallet payout-status and accountiban bank-account use cases). Account lookup and creation stand in the
 * built [fr.ixvator.repositories.escrow.account.EscrowAccountRepository].
 */
interface EscrowAccountRepository {

    /** The fields the user still has to provide, and whether verifications are pending. */
    suspend fun getRequiredFields(userId: String): ResultOf<GetRequiredFieldsResponse, GetRequiredFieldsError>

    suspend fun getAccountHolderStatus(userId: String): ResultOf<AccountHolderStatusResponse, AccountHolderStatusResponseError>

    suspend fun getBankAccounts(userId: String): ResultOf<List<BankAccountResponse>, GetBankAccountsResponseError>
}
