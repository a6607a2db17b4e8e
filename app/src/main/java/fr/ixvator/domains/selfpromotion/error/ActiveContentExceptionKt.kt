/*
 * Turns a network-layer ApiCallFailure into an ActiveContentException, split by HTTP status,
 * connection trouble or other failure.
 */
package fr.ixvator.domains.selfpromotion.error

import fr.ixvator.libraries.network.entity.ApiCallFailure

fun ApiCallFailure.toActiveContentException(): ActiveContentException =
    when (this) {
        is ApiCallFailure.Http ->
            when (throwable.code()) {
                404 -> ActiveContentException.NotFound
                429 -> ActiveContentException.TooManyAttempts
                else -> ActiveContentException.Technical
            }

        is ApiCallFailure.IO, is ApiCallFailure.Timeout -> ActiveContentException.Network

        else -> ActiveContentException.Technical
    }
