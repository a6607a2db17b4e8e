/*
 * Translates each account repository error one-to-one into the UpdateAccountV2Error case of the
 * same name, so update-account callers get an error type of their own.
 */
package fr.ixvator.usecases.accountusecase.mapper

import fr.ixvator.repositories.account.entities.AccountRepositoryError
import fr.ixvator.usecases.accountusecase.exceptions.UpdateAccountV2Error

internal fun mapToUpdateAccountV2Error(error: AccountRepositoryError) =
    when (error) {
        AccountRepositoryError.Mapping -> UpdateAccountV2Error.Mapping
        AccountRepositoryError.Network -> UpdateAccountV2Error.Network
        AccountRepositoryError.Technical -> UpdateAccountV2Error.Technical
    }
