/*
 * Turns account deletion into two suspend calls on the repository. deleteAccount forwards the
 * cookie and converts the repository's request status into an AccountDeletion value.
 * checkAccountDeletable first requires a secure login cookie or an access token, and otherwise
 * returns a technical failure without calling the repository.
 */
package fr.ixvator.usecases.accountdeletionusecase

import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.libraries.resultof.map
import fr.ixvator.libraries.tokenprovider.TokenProvider
import fr.ixvator.usecases.accountdeletionusecase.models.AccountDeletionError
import fr.ixvator.repositories.account.entities.AccountDeletionRequestStatus
import fr.ixvator.repositories.account.entities.AccountDeletionStatus
import fr.ixvator.usecases.accountdeletionusecase.repositories.AccountDeletionRepository
import javax.inject.Inject

/**
 * Use case for deleting the account of a user thanks to [AccountDeletionRepository].
 */
class AccountDeletionUseCase @Inject constructor(
    private val tokenProvider: TokenProvider,
    private val repository: AccountDeletionRepository
) {

    /**
     * Requests account deletion.
     */
    suspend fun deleteAccount(secureLoginCookie: String?): ResultOf<AccountDeletion, AccountDeletionError> {
        // The when lists both request statuses with no else branch, so any new status must be
        // mapped here.
        return repository.requestDeletion(secureLoginCookie).map { deletionResult ->
            when (deletionResult) {
                AccountDeletionRequestStatus.Failure -> AccountDeletion.AccountDeletionRequestFailure
                AccountDeletionRequestStatus.Success -> AccountDeletion.AccountDeletionRequestSuccess
            }
        }
    }

    /**
     * Checks if user can delete their account.
     */
    suspend fun checkAccountDeletable(
        secureLoginCookie: String?
    ): ResultOf<AccountDeletionStatus, AccountDeletionError> {
        // A null cookie is accepted when an access token exists; only when both are missing does
        // this fail early.
        if (secureLoginCookie == null && tokenProvider.getAccessToken() == null) {
            return ResultOf.Failure(AccountDeletionError.Technical)
        }

        return repository.checkForDeletion(secureLoginCookie)
    }
}
