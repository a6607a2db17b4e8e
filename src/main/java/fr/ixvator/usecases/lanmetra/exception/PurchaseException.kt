/*
 * Defines the closed set of purchase errors exposed by the use-case layer and converts each
 * repository exception family into it. Generic or unmatched repository errors fall back to
 * TechnicalException, and several repository errors may collapse into one case.
 */
package fr.ixvator.usecases.lanmetra.exception

import fr.ixvator.repositories.lanmetra.exception.CreatePurchaseException
import fr.ixvator.repositories.lanmetra.exception.GetPurchaseException
import fr.ixvator.repositories.lanmetra.exception.PageInfoException
import fr.ixvator.repositories.lanmetra.exception.PurchaseActionException

/**
 * Because the class is sealed, callers can match it exhaustively, and each case is a single data
 * object whose toString is its name.
 */
sealed class PurchaseException {

    data object PurchaseNotFoundException : PurchaseException()

    data object ConflictActionException : PurchaseException()

    data object InvalidParameterException : PurchaseException()

    data object MissingAuthTokenException : PurchaseException()

    data object MissingActionMappingException : PurchaseException()

    data object ActionNotAllowedException : PurchaseException()

    data object TechnicalException : PurchaseException()

    data object UnknownAdTypeException : PurchaseException()

    data object PurchaseAlreadyExists : PurchaseException()
}

/**
 * This matches values rather than types, so only these two are recognised. For example,
 * PageInfoException.PurchaseNotFoundException becomes PurchaseNotFoundException, while anything
 * else becomes TechnicalException.
 */
fun PageInfoException.mapToPurchaseException(): PurchaseException {
    return when (this) {
        PageInfoException.MissingAuthTokenException -> PurchaseException.MissingAuthTokenException
        PageInfoException.PurchaseNotFoundException -> PurchaseException.PurchaseNotFoundException
        else -> PurchaseException.TechnicalException
    }
}

/**
 * Six errors keep their meaning one to one, while GenericException and any other subtype both
 * become TechnicalException.
 */
fun PurchaseActionException.mapToPurchaseException(): PurchaseException {
    return when (this) {
        is PurchaseActionException.InvalidParameterException -> PurchaseException.InvalidParameterException
        is PurchaseActionException.MissingAuthTokenException -> PurchaseException.MissingAuthTokenException
        is PurchaseActionException.ActionNotAllowedException -> PurchaseException.ActionNotAllowedException
        is PurchaseActionException.PurchaseNotFoundException -> PurchaseException.PurchaseNotFoundException
        is PurchaseActionException.ConflictActionException -> PurchaseException.ConflictActionException
        is PurchaseActionException.MissingActionMappingException -> PurchaseException.MissingActionMappingException
        is PurchaseActionException.GenericException -> PurchaseException.TechnicalException
        else -> PurchaseException.TechnicalException
    }
}

/**
 * With no else branch, this expression must stay exhaustive, so a new subtype won't compile until
 * it is mapped here. A missing item is reported as PurchaseNotFoundException.
 */
fun CreatePurchaseException.mapToPurchaseException(): PurchaseException {
    return when (this) {
        is CreatePurchaseException.PurchaseAlreadyExistException -> PurchaseException.PurchaseAlreadyExists
        is CreatePurchaseException.PurchaseItemNotFound -> PurchaseException.PurchaseNotFoundException
        is CreatePurchaseException.GenericException -> PurchaseException.TechnicalException
    }
}

/**
 * Only not-found survives, and every other error becomes TechnicalException.
 */
fun GetPurchaseException.mapToPurchaseException(): PurchaseException {
    return when (this) {
        is GetPurchaseException.PurchaseNotFoundException -> PurchaseException.PurchaseNotFoundException
        else -> PurchaseException.TechnicalException
    }
}
