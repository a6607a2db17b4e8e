/*
 * Resends the account activation email through the account repository. A success passes through
 * unchanged, and any repository failure is converted into a ResendEmailException.
 */
package fr.ixvator.usecases.accountusecase

import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.libraries.resultof.mapFailure
import fr.ixvator.repositories.account.AccountRepository
import fr.ixvator.usecases.accountusecase.exceptions.ResendEmailException
import fr.ixvator.usecases.accountusecase.mapper.toResendEmailException
import javax.inject.Inject

class ResendActivationEmailUseCase @Inject constructor(
    private val accountRepositoryError: AccountRepository
) {
    suspend fun resendActivationEmail(email: String): ResultOf<Unit, ResendEmailException> {
       // Only the failure side is mapped, through toResendEmailException, and the Unit success is
       // returned as the repository gave it.
       return accountRepositoryError.resendActivationEmail(email).mapFailure {
            it.toResendEmailException()
        }
    }
}
