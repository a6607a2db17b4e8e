/*
 * Translates purchase-action results into the purchase domain's own success and failure types.
 */
package fr.ixvator.domains.fenvetra.mapper

import fr.ixvator.domains.fenvetra.model.PurchaseActionException
import fr.ixvator.domains.fenvetra.model.PurchaseActionSuccess
import fr.ixvator.domains.fenvetra.model.PurchaseException
import fr.ixvator.domains.fenvetra.model.PurchaseSuccess

fun PurchaseActionException.mapToPurchaseException(): PurchaseException {
    // This when is an expression with no else branch, so it must cover every
    // PurchaseActionException subtype, and adding one fails compilation until it is mapped here;
    // each maps to the same-named case except GenericException, which becomes TechnicalException.
    return when (this) {
        is PurchaseActionException.InvalidParameterException -> PurchaseException.InvalidParameterException
        is PurchaseActionException.MissingAuthTokenException -> PurchaseException.MissingAuthTokenException
        is PurchaseActionException.ActionNotAllowedException -> PurchaseException.ActionNotAllowedException
        is PurchaseActionException.PurchaseNotFoundException -> PurchaseException.PurchaseNotFoundException
        is PurchaseActionException.ConflictActionException -> PurchaseException.ConflictActionException
        is PurchaseActionException.MissingActionMappingException -> PurchaseException.MissingActionMappingException
        is PurchaseActionException.GenericException -> PurchaseException.TechnicalException
    }
}

fun PurchaseActionSuccess.mapToPurchaseSuccess(): PurchaseSuccess {
    return when (this) {
        // Only AlreadyReported keeps a distinct meaning; every other value falls through else to
        // plain Success, including any added later.
        PurchaseActionSuccess.AlreadyReported -> PurchaseSuccess.PurchaseAlreadyValidated
        else -> PurchaseSuccess.Success
    }
}
