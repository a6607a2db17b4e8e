/*
 * Loads the injected user's bank accounts from the escrow account repository and converts them to
 * use-case BankAccount models inside a ResultOf. A missing user id, a repository failure and an
 * exception thrown during conversion each end as a Failure carrying a GetBankAccountsError.
 */
package fr.ixvator.usecases.accountibanusecase

import fr.ixvator.coreinjection.qualifier.UserId
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.libraries.resultof.mapFailure
import fr.ixvator.repositories.escrow.EscrowAccountRepository
import fr.ixvator.usecases.accountibanusecase.mappers.toBankAccounts
import fr.ixvator.usecases.accountibanusecase.mappers.toUseCaseError
import fr.ixvator.usecases.accountibanusecase.model.BankAccount
import fr.ixvator.usecases.accountibanusecase.model.GetBankAccountsError

import javax.inject.Inject

class GetBankAccountsUseCase @Inject constructor(
    @UserId private val userId: String?,
    private val escrowAccountRepository: EscrowAccountRepository
) {

    suspend operator fun invoke(): ResultOf<List<BankAccount>, GetBankAccountsError> {
        // A null user id returns Technical at once, before the repository is called.
        val userId = userId ?: return ResultOf.Failure(GetBankAccountsError.Technical)

        // Repository errors are converted by toUseCaseError before the when, so the Failure branch
        // can return them unchanged.
        return when (val result = escrowAccountRepository.getBankAccounts(userId = userId)
            .mapFailure { it.toUseCaseError() }) {
            is ResultOf.Success -> try {
                ResultOf.Success(result.value.toBankAccounts())
            } catch (e: Throwable) {
                // Mapping failures are reported as technical errors
                ResultOf.Failure(GetBankAccountsError.Technical)
            }
            is ResultOf.Failure -> result
        }
    }
}
