/*
 * Hands a forgotten-password request for the given email straight to the account repository,
 * returning its Completable, which signals only completion or an error.
 */
package fr.ixvator.features.legacy.login.domain

import fr.ixvator.repositories.account.AccountRepository

import io.reactivex.Completable

import javax.inject.Inject

@Deprecated("Will be replaced by native login.")
class RequestPasswordUseCase @Inject constructor(private val accountRepository: AccountRepository) {
    fun requestForgottenPassword(email: String): Completable =
            accountRepository.requestForgottenPassword(email)
}
