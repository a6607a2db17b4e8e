/*
 * Converts an account repository error into a resend-email exception, with Mapping and Technical
 * both becoming Technical while Network keeps its own case.
 */
package fr.ixvator.usecases.accountusecase.mapper

import fr.ixvator.repositories.account.entities.AccountRepositoryError
import fr.ixvator.usecases.accountusecase.exceptions.ResendEmailException

/**
 * Maps a [AccountRepositoryError] to a [ResendEmailException].
 */
fun AccountRepositoryError.toResendEmailException(): ResendEmailException =
    when (this) {
        AccountRepositoryError.Mapping -> ResendEmailException.Technical
        AccountRepositoryError.Network -> ResendEmailException.Network
        AccountRepositoryError.Technical -> ResendEmailException.Technical
    }
