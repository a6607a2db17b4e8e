/*
 * Maps a network-layer ApiCallFailure onto a sender form failure, using only the HTTP status of
 * Http failures. JvmName fixes the name of the Java facade class that holds this extension.
 */
@file:JvmName("SenderFormExceptionKt")

package fr.ixvator.repositories.pagesavailabledata.p2pawaitinglabelgeneration.exception

import fr.ixvator.libraries.network.entity.ApiCallFailure
import java.net.HttpURLConnection

internal fun ApiCallFailure.toSenderFormException(): SenderFormException {
    return when (this) {
        is ApiCallFailure.Http -> when (code) {
            // Only 401, 404, 500 and 503 have their own case; any other Http code (for example 400
            // or 502) and every non-Http failure fall back to GenericException.
            HttpURLConnection.HTTP_UNAUTHORIZED -> SenderFormException.InvalidAuthenticationTokenException
            HttpURLConnection.HTTP_NOT_FOUND -> SenderFormException.PurchaseNotFoundException
            HttpURLConnection.HTTP_INTERNAL_ERROR -> SenderFormException.ServiceErrorException
            HttpURLConnection.HTTP_UNAVAILABLE -> SenderFormException.ServiceDependenciesBrokenException
            else -> SenderFormException.GenericException
        }
        else -> SenderFormException.GenericException
    }
}
