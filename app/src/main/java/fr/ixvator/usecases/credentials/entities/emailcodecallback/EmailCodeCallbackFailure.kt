/*
 * Closed set of singleton failure cases, so a `when` over it needs no else branch.
 */
package fr.ixvator.usecases.credentials.entities.emailcodecallback

sealed class EmailCodeCallbackFailure {
    object Network : EmailCodeCallbackFailure()
    object TooManyRequest : EmailCodeCallbackFailure()
    object Technical : EmailCodeCallbackFailure()
}
