/*
 * Translates repository-level SenderFormException values into the use case's own
 * GetSenderFormException cases, one to one.
 */
package fr.ixvator.usecases.p2psenderform.exception

import fr.ixvator.repositories.pagesavailabledata.p2pawaitinglabelgeneration.exception.SenderFormException

fun SenderFormException.mapToGetSenderFormException(): GetSenderFormException {
    // There is no else branch, so adding a case to SenderFormException stops compilation here
    // until that case is mapped.
    return when (this) {
        SenderFormException.InvalidAuthenticationTokenException -> GetSenderFormException.InvalidAuthenticationTokenException
        SenderFormException.PurchaseNotFoundException -> GetSenderFormException.PurchaseNotFoundException
        SenderFormException.ServiceErrorException -> GetSenderFormException.ServiceErrorException
        SenderFormException.ServiceDependenciesBrokenException -> GetSenderFormException.ServiceDependenciesBrokenException
        // This is the only case whose name changes: the generic repository error becomes
        // TechnicalException.
        SenderFormException.GenericException -> GetSenderFormException.TechnicalException
    }
}
