package fr.ixvator.usecases.accountusecase

import fr.ixvator.core.account.Account
import fr.ixvator.feature.account.entities.AccountApiResponse

/**
 * Returns errors inside the response object instead of throwing them.
 */
interface ModifyAccountHandler {
    /**
     * Modify the user account with the given data
     * @param account the updated account
     */
    suspend fun modifyAccount(account: Account): AccountApiResponse.AccountModificationResponse
}
