/*
 * Maps each wallet repository error to the wallet use case error of the same name.
 */
@file:JvmName("WalletUseCaseErrorKt")

package fr.ixvator.usecases.wallet.model

import fr.ixvator.repositories.wallet.exception.WalletError

/**
 * A when expression without else must cover every case, so a new WalletError case breaks
 * compilation here.
 */
internal fun WalletError.toUseCaseError(): WalletUseCaseError = when (this) {
    is WalletError.BadRequestError -> WalletUseCaseError.BadRequestError
    is WalletError.ConflictError -> WalletUseCaseError.ConflictError
    is WalletError.DefaultError -> WalletUseCaseError.DefaultError
    is WalletError.NotFoundError -> WalletUseCaseError.NotFoundError
}
