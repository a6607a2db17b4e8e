/*
 * Turns an ApiCallFailure into a TrackContentException, visible only inside this module because
 * the function is internal.
 */
package fr.ixvator.domains.selfpromotion.error

import fr.ixvator.libraries.network.entity.ApiCallFailure

internal fun ApiCallFailure.toTrackContentActionException(): TrackContentException =
    when (this) {
        is ApiCallFailure.Http ->
            when (throwable.code()) {
                404 -> TrackContentException.NotFound
                429 -> TrackContentException.TooManyAttempts
                400 -> TrackContentException.BadRequest
                500 -> TrackContentException.InternalServerError
                else -> TrackContentException.Technical
            }

        is ApiCallFailure.IO, is ApiCallFailure.Timeout -> TrackContentException.Network
        else -> TrackContentException.Technical
    }
