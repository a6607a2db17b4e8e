/*
 * Sealed throwable with three singleton cases classifying an account deletion failure.
 */
package fr.ixvator.usecases.accountdeletionusecase.models

sealed class AccountDeletionError : Throwable() {
    object Network : AccountDeletionError()
    object Mapping : AccountDeletionError()
    object Technical : AccountDeletionError()
}
