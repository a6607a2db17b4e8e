package fr.ixvator.libraries.accountcore.tracking

import fr.ixvator.libraries.accountcore.entities.AccountCreationType
import fr.ixvator.libraries.loginentities.LoginCaller

/**
 * Tracks the steps of the account creation funnel; the caller and the account type set here are
 * sent with every step.
 */
interface AccountCreationTracker {
    var loginCaller: LoginCaller
    var accountCreationType: AccountCreationType

    fun trackAccountTypeSelection()

    fun trackDallaTraEntryConfirmationError()

    fun trackAccountCreationSuccess()
}
