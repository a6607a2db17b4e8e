/*
 * Closed set of active-content failure kinds; each variant is a data object singleton with no
 * payload.
 */
package fr.ixvator.domains.selfpromotion.error

sealed class ActiveContentException {
    data object Technical : ActiveContentException()
    data object Network : ActiveContentException()
    data object TooManyAttempts : ActiveContentException()
    data object NotFound : ActiveContentException()
}
