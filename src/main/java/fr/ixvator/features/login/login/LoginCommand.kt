/*
 * Each command holds the data of one login screen action, and its execute calls the matching
 * receiver method with that data. Callers can then hand any command to a single entry point
 * without branching on its type. Because the interface is sealed, the set of commands is fixed
 * here.
 */
package fr.ixvator.features.login.login

import fr.ixvator.features.login.entities.AccountUnblockedResult

sealed interface LoginCommand {
    fun execute(receiver: LoginCommandReceiver)

    data class FormSubmitted(
        val email: String,
        val password: String
    ) : LoginCommand {
        override fun execute(receiver: LoginCommandReceiver) =
            receiver.onFormSubmitted(email, password)
    }

    /**
     * Despite its name, this command triggers a login with the cookie through
     * logAfterForgotPasswordSuccess.
     */
    data class ForgotPasswordSuccess(
        val secureLoginCookie: String
    ) : LoginCommand {
        override fun execute(receiver: LoginCommandReceiver) =
            receiver.logAfterForgotPasswordSuccess(secureLoginCookie)
    }

    data class FormChanged(
        val email: String,
        val password: String
    ) : LoginCommand {
        override fun execute(receiver: LoginCommandReceiver) =
            receiver.onFormChanged(email, password)
    }

    /**
     * An object is enough because this command carries no data.
     */
    data object EventConsumed : LoginCommand {
        override fun execute(receiver: LoginCommandReceiver) =
            receiver.onEventConsumed()
    }

    data class LogAfterUnblock(
        val event: AccountUnblockedResult
    ) : LoginCommand {
        override fun execute(receiver: LoginCommandReceiver) =
            receiver.logAfterUnblock(event)
    }
}
