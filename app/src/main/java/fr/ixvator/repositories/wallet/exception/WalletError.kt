/*
 * Closed set of wallet failure kinds, each a singleton object, so callers can match on them
 * exhaustively.
 */
package fr.ixvator.repositories.wallet.exception

sealed class WalletError {
    object NotFoundError : WalletError()

    object BadRequestError : WalletError()

    object ConflictError : WalletError()

    object DefaultError : WalletError()
}
