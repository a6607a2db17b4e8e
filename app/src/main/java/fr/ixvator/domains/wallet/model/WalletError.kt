/*
 * Closed set of wallet failure cases; each case is a singleton object, so callers can match them
 * exhaustively with when.
 */
package fr.ixvator.domains.wallet.model

public sealed class WalletError {
    public object NotFoundError : WalletError()
    public object BadRequestError : WalletError()
    public object ConflictError : WalletError()
    public object InvalidUserInfoError : WalletError()
    public object DefaultError : WalletError()
}
