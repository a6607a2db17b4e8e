/*
 * Closed set of wallet errors; the repository error mapping never yields InvalidUserInfoError.
 */
package fr.ixvator.usecases.wallet.model

sealed interface WalletUseCaseError {

    object NotFoundError : WalletUseCaseError
    object BadRequestError : WalletUseCaseError
    object ConflictError : WalletUseCaseError
    object DefaultError : WalletUseCaseError
    object InvalidUserInfoError : WalletUseCaseError
}
