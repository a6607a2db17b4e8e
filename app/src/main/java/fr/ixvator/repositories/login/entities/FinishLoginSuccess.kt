package fr.ixvator.repositories.login.entities

/**
 * Outcome of a finished login: done, or the browser is to be trusted first.
 */
sealed interface FinishLoginSuccess {
    data object TrustDevice : FinishLoginSuccess
    data object Ok : FinishLoginSuccess
}
