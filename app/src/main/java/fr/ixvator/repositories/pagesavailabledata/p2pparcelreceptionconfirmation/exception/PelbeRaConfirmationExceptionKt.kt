/*
 * Two parallel mappers turn an ApiCallFailure into a reception-confirmation failure. One yields
 * this repository layer's sealed type; the other yields the domain type of the same name, imported
 * under an alias to avoid the clash. Both read only the HTTP status of Http failures and apply the
 * same case table. A change to one table has to be mirrored in the other to keep the two layers
 * consistent.
 */
@file:JvmName("PelbeRaConfirmationExceptionKt")

package fr.ixvator.repositories.pagesavailabledata.p2pparcelreceptionconfirmation.exception

import fr.ixvator.libraries.network.entity.ApiCallFailure
import java.net.HttpURLConnection
import fr.ixvator.domains.fenvetra.exception.PelbeRaConfirmationException as DomainPelbeRaConfirmationException

/**
 * Convert [ApiCallFailure] to [PelbeRaConfirmationException].
 *
 * @receiver source object to be mapped
 * @return the appropriate [PelbeRaConfirmationException]
 */
internal fun ApiCallFailure.toPelbeRaConfirmationException(): PelbeRaConfirmationException {
    // Example: an Http failure with code 404 gives PurchaseNotFoundException, while code 403 or
    // any non-Http failure gives GenericException.
    return when (this) {
        is ApiCallFailure.Http -> when (code) {
            HttpURLConnection.HTTP_UNAUTHORIZED -> PelbeRaConfirmationException.InvalidAuthenticationTokenException
            HttpURLConnection.HTTP_NOT_FOUND -> PelbeRaConfirmationException.PurchaseNotFoundException
            HttpURLConnection.HTTP_INTERNAL_ERROR -> PelbeRaConfirmationException.ServiceErrorException
            HttpURLConnection.HTTP_UNAVAILABLE -> PelbeRaConfirmationException.ServiceDependenciesBrokenException
            else -> PelbeRaConfirmationException.GenericException
        }
        else -> PelbeRaConfirmationException.GenericException
    }
}

/**
 * Convert [ApiCallFailure] to domain's [DomainPelbeRaConfirmationException].
 *
 * @receiver source object to be mapped
 * @return the appropriate [DomainPelbeRaConfirmationException]
 */
internal fun ApiCallFailure.toPelbeRaConfirmationExceptionFromDomain(): DomainPelbeRaConfirmationException {
    // Same status table as the repository mapper above, but it returns the aliased domain objects.
    // 401, 404, 500 and 503 map to named cases, and everything else maps to GenericException.
    return when (this) {
        is ApiCallFailure.Http -> when (code) {
            HttpURLConnection.HTTP_UNAUTHORIZED -> DomainPelbeRaConfirmationException.InvalidAuthenticationTokenException
            HttpURLConnection.HTTP_NOT_FOUND -> DomainPelbeRaConfirmationException.PurchaseNotFoundException
            HttpURLConnection.HTTP_INTERNAL_ERROR -> DomainPelbeRaConfirmationException.ServiceErrorException
            HttpURLConnection.HTTP_UNAVAILABLE -> DomainPelbeRaConfirmationException.ServiceDependenciesBrokenException
            else -> DomainPelbeRaConfirmationException.GenericException
        }
        else -> DomainPelbeRaConfirmationException.GenericException
    }
}
