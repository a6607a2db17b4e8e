/*
 * Converts account repository errors into the account deletion error types.
 */
@file:JvmName("MapperKt")

package fr.ixvator.usecases.accountdeletionusecase

import fr.ixvator.repositories.account.entities.AccountRepositoryError

internal fun AccountRepositoryError.toAccountDeletionError() = when (this) {
    // Deletion errors have no mapping case, so mapping failures are reported as technical.
    AccountRepositoryError.Mapping,
    AccountRepositoryError.Technical -> AccountDeletionError.Technical
    AccountRepositoryError.Network -> AccountDeletionError.Network
}
