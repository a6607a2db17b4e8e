/*
 * Translates the repository layer's parcel API errors into the use-case layer's ParcelException
 * cases, so use-case callers can handle failures without the repository's error types.
 */
package fr.ixvator.usecases.renleren.exception

import fr.ixvator.repositories.renleren.exception.ParcelApiException

/**
 * Every case except GenericException maps to its namesake; the else branch sends any unlisted
 * subtype to TechnicalException, so a new repository error still compiles and is reported as
 * technical until it is mapped here.
 */
internal fun ParcelApiException.mapToParcelException(): ParcelException = when (this) {
    ParcelApiException.NotAllowedException -> ParcelException.ActionNotAllowedException
    ParcelApiException.ConflictException -> ParcelException.ConflictActionException
    ParcelApiException.GenericException -> ParcelException.TechnicalException
    ParcelApiException.InvalidParameterException -> ParcelException.InvalidParameterException
    ParcelApiException.MissingAuthTokenException -> ParcelException.MissingAuthTokenException
    ParcelApiException.ParcelNotFoundException -> ParcelException.ParcelNotFoundException
    else -> ParcelException.TechnicalException
}
