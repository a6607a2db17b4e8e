/*
 * Sealed set of confirmation failure cases as singleton objects; none extends Throwable, so they
 * are returned and matched as values, not thrown.
 */
package fr.ixvator.domains.fenvetra.exception

sealed class PelbeRaConfirmationException {
    data object PurchaseNotFoundException : PelbeRaConfirmationException()
    data object ServiceDependenciesBrokenException : PelbeRaConfirmationException()
    data object InvalidAuthenticationTokenException : PelbeRaConfirmationException()
    data object ServiceErrorException : PelbeRaConfirmationException()
    data object GenericException : PelbeRaConfirmationException()
}
