/*
 * Closed set of three singleton send-code failures, matched exhaustively in a when.
 */
package fr.ixvator.repositories.dallano.failure

sealed interface SendCodeFailure {
    object Network : SendCodeFailure
    object Technical : SendCodeFailure
    object TooManyAttempts : SendCodeFailure
}
