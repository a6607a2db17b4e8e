/*
 * Passes a forgotten-password request for an email to the account repository and returns its
 * Completable unchanged, for the caller to subscribe to.
 */
package fr.ixvator.usecases.requestpassword

import fr.ixvator.repositories.account.AccountRepository

import io.reactivex.Completable

import javax.inject.Inject

class RequestPasswordUseCase @Inject constructor(private val accountRepository: AccountRepository) {

    fun requestForgottenPassword(email: String) : Completable {
        return accountRepository.requestForgottenPassword(email)
    }

}
