/*
 * Builds an AccountV2 by fetching the account and then the account member from the repository and
 * combining them with mapToModel.
 */
package fr.ixvator.usecases.accountusecase

import fr.ixvator.core.account.AccountV2
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.account.AccountRepository
import fr.ixvator.usecases.accountusecase.exceptions.GetAccountV2Error
import fr.ixvator.usecases.accountusecase.mapper.mapToError
import fr.ixvator.usecases.accountusecase.mapper.mapToModel

import javax.inject.Inject

class GetAccountV2UseCase @Inject constructor(
    private val repository: AccountRepository
) {

    suspend operator fun invoke(): ResultOf<AccountV2, GetAccountV2Error> {
        val account = when (val account = repository.getAccount()) {
            is ResultOf.Failure -> return ResultOf.Failure(account.value.mapToError())
            is ResultOf.Success -> account.value
        }

        // Reached only if the account fetch succeeded; a failure here also returns at once, so
        // mapping runs only when both calls succeed.
        val member = when (val member = repository.getAccountMember()) {
            is ResultOf.Failure -> return ResultOf.Failure(member.value.mapToError())
            is ResultOf.Success -> member.value
        }

        // Any failure while mapping is reported as a mapping error
        return (try {
            // A throw from mapToModel becomes GetAccountV2Error.Mapping instead of propagating.
            ResultOf.Success(mapToModel(account, member))
        } catch (e: Throwable) {
            ResultOf.Failure(e)
        }).mapError {
            GetAccountV2Error.Mapping
        }
    }
}
