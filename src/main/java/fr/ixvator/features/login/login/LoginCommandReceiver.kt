/*
 * Lists the handlers a login screen model implements. processCommand lets each command choose its
 * own handler, so the model needs no when over command types.
 */
package fr.ixvator.features.login.login

import fr.ixvator.features.login.entities.AccountUnblockedResult

internal interface LoginCommandReceiver {

    fun onFormSubmitted(email: String, password: String)

    fun onFormChanged(email: String, password: String)

    fun onEventConsumed()

    fun logAfterForgotPasswordSuccess(secureLoginCookie: String)

    fun logAfterUnblock(event: AccountUnblockedResult)

    fun processCommand(loginCommand: LoginCommand) {
        loginCommand.execute(this)
    }

}
