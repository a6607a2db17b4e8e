/*
 * Updates an account member's profile through the repository. Every argument defaults to null, and
 * title and gender are reduced to their value before the call. The result is then mapped twice: a
 * failure becomes an UpdateMemberError, and the repository model on success becomes an
 * AccountMember.
 */
package fr.ixvator.usecases.accountusecase

import fr.ixvator.core.account.AccountMember
import fr.ixvator.core.account.Gender
import fr.ixvator.core.account.Title
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.account.AccountRepository
import fr.ixvator.usecases.accountusecase.exceptions.UpdateMemberError
import fr.ixvator.usecases.accountusecase.mapper.mapToModel
import fr.ixvator.usecases.accountusecase.mapper.mapToUpdateMemberError
import java.util.Date
import javax.inject.Inject

class UpdateAccountMemberUseCase @Inject constructor(private val repository: AccountRepository) {

    suspend operator fun invoke(
        pseudo: String? = null,
        title: Title? = null,
        gender: Gender? = null,
        firstName: String? = null,
        tin: String? = null,
        lastName: String? = null,
        dateOfBirth: Date? = null,
    ): ResultOf<AccountMember, UpdateMemberError> {
        val modelTitle = title?.value
        val modelGender = gender?.value
        return repository.updateAccountMember(
            pseudo = pseudo,
            title = modelTitle,
            gender = modelGender,
            firstName = firstName,
            lastName = lastName,
            tin = tin,
            birthDate = dateOfBirth
        ).mapFailure{it.mapToUpdateMemberError()}.mapCatching(UpdateMemberError.Mapping){it.mapToModel()}
    }

}
