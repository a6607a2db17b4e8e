/*
 * Wraps the account repository for password changes and account reads, turning repository failures
 * into the errors this layer exposes while passing successes through unchanged. Every
 * ModifyAccountHandler member is delegated to the injected handler, which the Hilt module in this
 * package binds to ModifyAccountUseCase.
 */
package fr.ixvator.usecases.accountusecase

import fr.ixvator.common.entities.legacy.ErrorType
import fr.ixvator.core.account.Account
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.account.AccountRepository
import fr.ixvator.repositories.account.entities.AccountError
import fr.ixvator.usecases.accountusecase.entities.PasswordModificationFailure
import fr.ixvator.usecases.accountusecase.entities.toPasswordModificationFailure
import fr.ixvator.feature.account.exceptions.ReadAccountException

import javax.inject.Inject

/**
 * The class that stands for all the Account's use cases.
 */
class AccountUseCase @Inject constructor(
    private val mAccountRepository: AccountRepository,
    private val modifyAccountHandler: ModifyAccountHandler
) : ModifyAccountHandler by modifyAccountHandler {

    /**
     * Use case to change the password.
     */
    suspend fun modifyPassword(
        deleteOtherSessions: Boolean,
        currentPassword: String,
        newPassword: String
    ): ResultOf<Unit, PasswordModificationFailure> {
        // The success branch returns the repository result as is, so only the failure side is
        // converted, through toPasswordModificationFailure.
        return when (val result = mAccountRepository.modifyPassword(deleteOtherSessions, currentPassword, newPassword)) {
            is ResultOf.Failure -> ResultOf.Failure(result.value.toPasswordModificationFailure())
            is ResultOf.Success -> result
        }
    }

    /**
     * Use case to get the account information
     */
    suspend fun readAccount(): ResultOf<Account, ReadAccountException> {
        return when (val result = mAccountRepository.readAccount()) {
            is ResultOf.Failure -> {
                // This when has no else branch, so it must cover every AccountError kind:
                // technical errors become ERROR_PROTOCOL and network errors become
                // ERROR_COMMUNICATION, and a new kind needs a branch here.
                val type = when (result.value) {
                    is AccountError.Technical -> ErrorType.ERROR_PROTOCOL
                    is AccountError.Network -> ErrorType.ERROR_COMMUNICATION
                }

                ResultOf.Failure(ReadAccountException(type))
            }

            is ResultOf.Success -> result
        }
    }
}
