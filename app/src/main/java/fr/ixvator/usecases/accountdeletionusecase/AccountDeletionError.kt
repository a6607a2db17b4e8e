/*
 * The two kinds of account deletion failure: network or technical.
 */
package fr.ixvator.usecases.accountdeletionusecase

sealed interface AccountDeletionError {
    object Network : AccountDeletionError
    object Technical : AccountDeletionError
}
