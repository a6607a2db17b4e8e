/*
 * The two possible outcomes of a successful finishLoginUser call.
 */
package fr.ixvator.usecases.login.entities

sealed interface FinishLoginSuccess {
    data object TrustDevice : FinishLoginSuccess
    data object Ok : FinishLoginSuccess
}
