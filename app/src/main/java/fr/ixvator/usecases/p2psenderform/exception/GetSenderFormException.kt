/*
 * Closed set of failures the sender-form use case reports, each a singleton object that carries no
 * details.
 */
package fr.ixvator.usecases.p2psenderform.exception

sealed class GetSenderFormException {

    object InvalidAuthenticationTokenException :
        GetSenderFormException()

    object PurchaseNotFoundException :
        GetSenderFormException()

    object ServiceErrorException :
        GetSenderFormException()

    object ServiceDependenciesBrokenException :
        GetSenderFormException()

    /**
     * The repository's GenericException is mapped to this case.
     */
    object TechnicalException :
        GetSenderFormException()
}
