/*
 * Names ten purchase failure outcomes as singleton values.
 */
package fr.ixvator.usecases.purchase.models

/**
 * It extends no Throwable, so these cases can't be thrown, only passed and matched as values;
 * sealed keeps a when over them exhaustive.
 */
sealed class PurchaseException {
    data object PurchaseNotFoundException : PurchaseException()
    data object InvalidParameterException : PurchaseException()
    data object ActionNotAllowedException : PurchaseException()
    data object ConflictActionException : PurchaseException()
    data object PurchaseAlreadyExists : PurchaseException()
    data object MissingActionMappingException : PurchaseException()
    data object MissingAuthTokenException : PurchaseException()
    data object TechnicalException : PurchaseException()
    data object UnknownAdTypeException : PurchaseException()
    data object GenericException : PurchaseException()
}
