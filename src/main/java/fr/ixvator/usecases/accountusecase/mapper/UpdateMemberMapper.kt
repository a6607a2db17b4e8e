/*
 * Builds a core AccountMember from a member repository model and maps repository errors one-to-one
 * to UpdateMemberError cases.
 */
package fr.ixvator.usecases.accountusecase.mapper

import fr.ixvator.core.account.AccountMember
import fr.ixvator.core.account.BirthDate
import fr.ixvator.core.account.Gender
import fr.ixvator.core.account.Title
import fr.ixvator.repositories.account.entities.AccountMemberRepositoryModel
import fr.ixvator.repositories.account.entities.AccountRepositoryError
import fr.ixvator.usecases.accountusecase.exceptions.UpdateMemberError
import java.util.Calendar
import java.util.GregorianCalendar

internal fun mapToModel(repositoryModel: AccountMemberRepositoryModel): AccountMember {
    // The same date conversion as the AccountV2 mapper: the zero-based Calendar.MONTH is shifted
    // by one, so March 2 1985 gives BirthDate(1985, 3, 2) in the default time zone.
    val dateOfBirth = repositoryModel.dateOfBirth?.let {
        GregorianCalendar()
            .apply { time = it }
            .let { BirthDate(it[Calendar.YEAR], it[Calendar.MONTH] + 1, it[Calendar.DAY_OF_MONTH]) }
    }
    // Unlike the AccountV2 mapper, a missing admin flag defaults to false instead of throwing;
    // ids, pseudo, names and email still throw IllegalArgumentException when null.
    return AccountMember(
        memberId = requireNotNull(repositoryModel.memberId),
        accountId = requireNotNull(repositoryModel.accountId),
        isAdmin = repositoryModel.isAdmin ?: false,
        pseudo = requireNotNull(repositoryModel.pseudo),
        title = repositoryModel.title?.let { Title.fromValue(it) } ?: Title.UNKNOWN,
        gender = repositoryModel.gender?.let { Gender.fromValue(it) } ?: Gender.UNKNOWN,
        firstName = requireNotNull(repositoryModel.firstName),
        lastName = requireNotNull(repositoryModel.lastName),
        dateOfBirth = dateOfBirth,
        tin = repositoryModel.tin,
        email = requireNotNull(repositoryModel.email)
    )
}

internal fun mapToUpdateMemberError(error: AccountRepositoryError) =
    when (error) {
        AccountRepositoryError.Mapping -> UpdateMemberError.Mapping
        AccountRepositoryError.Network -> UpdateMemberError.Network
        AccountRepositoryError.Technical -> UpdateMemberError.Technical
    }
