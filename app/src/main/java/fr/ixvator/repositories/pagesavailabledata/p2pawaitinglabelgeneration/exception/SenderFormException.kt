/*
 * Closed set of sender form failures: five stateless singleton objects that are plain values, not
 * Throwables, so they are returned or matched rather than thrown.
 */
package fr.ixvator.repositories.pagesavailabledata.p2pawaitinglabelgeneration.exception

sealed class SenderFormException {
    object GenericException : SenderFormException()
    object InvalidAuthenticationTokenException : SenderFormException()
    object PurchaseNotFoundException : SenderFormException()
    object ServiceErrorException : SenderFormException()
    object ServiceDependenciesBrokenException : SenderFormException()
}
