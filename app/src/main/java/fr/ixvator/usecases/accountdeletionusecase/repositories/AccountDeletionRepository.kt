package fr.ixvator.usecases.accountdeletionusecase.repositories

import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.account.entities.AccountDeletionRequestStatus
import fr.ixvator.repositories.account.entities.AccountDeletionStatus
import fr.ixvator.usecases.accountdeletionusecase.models.AccountDeletionError

/**
 * Checks and requests the deletion of the user's account, identified by [secureLoginCookie] or the current access token.
 */
interface AccountDeletionRepository {
    suspend fun checkForDeletion(secureLoginCookie: String?): ResultOf<AccountDeletionStatus, AccountDeletionError>

    suspend fun requestDeletion(secureLoginCookie: String?): ResultOf<AccountDeletionRequestStatus, AccountDeletionError>
}
