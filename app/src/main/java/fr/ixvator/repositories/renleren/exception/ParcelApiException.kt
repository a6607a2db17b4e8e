/*
 * Defines the fixed set of parcel API error kinds and derives one from an ApiCallFailure. Only
 * HTTP failures are inspected by status code, and each known code has its own singleton. Anything
 * unrecognised, including every non-HTTP failure, collapses into GenericException.
 */
package fr.ixvator.repositories.renleren.exception

import fr.ixvator.libraries.network.entity.ApiCallFailure
import java.net.HttpURLConnection

public sealed class ParcelApiException {
    public object ConflictException : ParcelApiException()
    public object GenericException : ParcelApiException()
    public object InvalidParameterException : ParcelApiException()
    public object MissingAuthTokenException : ParcelApiException()
    public object NotAllowedException : ParcelApiException()
    public object ParcelNotFoundException : ParcelApiException()
}

internal fun ApiCallFailure.toParcelApiException(): ParcelApiException {
    return when (this) {
        is ApiCallFailure.Http -> {
            // For example, 400 gives InvalidParameterException, 401 MissingAuthTokenException, 403
            // NotAllowedException, 404 ParcelNotFoundException and 409 ConflictException, while a
            // 500 falls to GenericException.
            return when (code) {
                HttpURLConnection.HTTP_BAD_REQUEST -> {
                    ParcelApiException.InvalidParameterException
                }

                HttpURLConnection.HTTP_UNAUTHORIZED -> {
                    ParcelApiException.MissingAuthTokenException
                }

                HttpURLConnection.HTTP_FORBIDDEN -> {
                    ParcelApiException.NotAllowedException
                }

                HttpURLConnection.HTTP_NOT_FOUND -> {
                    ParcelApiException.ParcelNotFoundException
                }

                HttpURLConnection.HTTP_CONFLICT -> {
                    ParcelApiException.ConflictException
                }

                else -> ParcelApiException.GenericException
            }
        }

        else -> ParcelApiException.GenericException
    }
}
