/*
 * Closed set of three payload-free failure kinds that a `when` over this type must cover.
 */
package fr.ixvator.features.dallatra.entities.credentials.emailcodecallback

sealed class EmailCodeCallbackFailure {
    object TooManyRequest : EmailCodeCallbackFailure()
    object Technical : EmailCodeCallbackFailure()
    object Network : EmailCodeCallbackFailure()
}
