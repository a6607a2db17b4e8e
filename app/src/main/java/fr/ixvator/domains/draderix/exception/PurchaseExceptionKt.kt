/*
 * Translates the two narrower error hierarchies, PurchaseActionException and
 * CreatePurchaseException, into the single PurchaseException type through extension functions. The
 * JvmName annotation fixes the Java-visible class holding them as PurchaseExceptionKt.
 */
@file:JvmName("PurchaseExceptionKt")

package fr.ixvator.domains.draderix.exception

/**
 * Maps each action error to the same-named PurchaseException case, except GenericException, which
 * becomes TechnicalException. The else branch also yields TechnicalException for any subclass not
 * listed here.
 */
fun PurchaseActionException.mapToPurchaseException(): PurchaseException = when (this) {
    is PurchaseActionException.InvalidParameterException -> PurchaseException.InvalidParameterException
    is PurchaseActionException.MissingAuthTokenException -> PurchaseException.MissingAuthTokenException
    is PurchaseActionException.ActionNotAllowedException -> PurchaseException.ActionNotAllowedException
    is PurchaseActionException.PurchaseNotFoundException -> PurchaseException.PurchaseNotFoundException
    is PurchaseActionException.ConflictActionException -> PurchaseException.ConflictActionException
    is PurchaseActionException.MissingActionMappingException -> PurchaseException.MissingActionMappingException
    is PurchaseActionException.GenericException -> PurchaseException.TechnicalException
    else -> PurchaseException.TechnicalException
}

/**
 * Covers every case of the sealed interface, so no else branch is needed. PurchaseItemNotFound
 * becomes PurchaseNotFoundException.
 */
fun CreatePurchaseException.mapToPurchaseException(): PurchaseException = when (this) {
    is CreatePurchaseException.PurchaseAlreadyExistException -> PurchaseException.PurchaseAlreadyExists
    is CreatePurchaseException.PurchaseItemNotFound -> PurchaseException.PurchaseNotFoundException
    is CreatePurchaseException.GenericException -> PurchaseException.TechnicalException
}
