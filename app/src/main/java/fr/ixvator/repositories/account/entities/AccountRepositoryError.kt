package fr.ixvator.repositories.account.entities

/**
 * Error raised by the account repository
 */
@Suppress("MaxLineLength")
sealed class AccountRepositoryError : Throwable() {

    /**
     * Singletons carry no message or cause; callers tell failures apart by type only.
     */
    object Mapping : AccountRepositoryError()

    object Network : AccountRepositoryError()

    object Technical : AccountRepositoryError()
}
